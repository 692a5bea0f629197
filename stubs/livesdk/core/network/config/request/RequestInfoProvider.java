package livesdk.core.network.config.request;

/** Stand-in for the Kuaishou live SDK's source of the app fields of each live request. */
public interface RequestInfoProvider {
    String getSdkName();

    String getPlatform();

    String getToken();

    String getSdkVersion();

    String getOsVersion();

    String getDeviceId();

    double getLatitude();

    double getLongitude();

    int getAppType();

    int getNetworkType();

    String getAppId();

    String getPackageName();

    int getTimeout();
}
