package livesdk.core.network.config.locale;

/** Stand-in for the Kuaishou live SDK's source of the locale and device fields of each live request. */
public interface LocaleInfoProvider {
    String getLanguage();

    String getRegion();

    String getSdkVersion();

    String getApiVersion();

    String getLatitudeText();

    String getLongitudeText();

    String getCountryCode();

    String getDeviceModel();

    String getSdkName();

    String getToken();

    String getPlatform();

    String getOsVersion();

    String getExtra();

    String getPackageName();
}
