/*
 * Supplies the live SDK's locale layer with fixed language, country, SDK and API values. It also
 * provides the token, device model, OS version, package name and location as text; region is empty
 * and extra is null.
 */
package com.kwad.sdk.live.slide.detail.info;

import android.location.Location;

import com.kwad.sdk.KsAdSDKImpl;
import com.kwad.sdk.SdkInfo;
import com.kwad.sdk.export.proxy.AdLocationProxy;
import com.kwad.sdk.utils.LocationUtils;
import com.kwad.sdk.utils.SystemInfoUtils;

import livesdk.core.network.config.locale.LocaleInfoProvider;

public class LocaleRequestInfo implements LocaleInfoProvider {
    private String token;

    public LocaleRequestInfo(String token) {
        this.token = token;
    }

    @Override
    public String getLanguage() {
        return "zh-cn";
    }

    @Override
    public String getRegion() {
        return "";
    }

    @Override
    public String getSdkVersion() {
        return "3.3.19.0";
    }

    @Override
    public String getApiVersion() {
        return "3.3.19.0";
    }

    /**
     * Uses the location proxy when one is registered, else the device location. With no location,
     * the int 0 is widened to double in the conditional, so String.valueOf yields "0.0".
     */
    @Override
    public String getLatitudeText() {
        AdLocationProxy locationProxy = KsAdSDKImpl.get().getProxyForAdLocation();
        if (locationProxy != null) {
            return String.valueOf(locationProxy.getLatitude());
        }
        Location location = LocationUtils.getLocation(KsAdSDKImpl.get().getContext());
        return String.valueOf(location != null ? location.getLatitude() : 0);
    }

    /**
     * Follows the same proxy-then-device order as the latitude text but reads independently, so
     * the two may come from different location fixes.
     */
    @Override
    public String getLongitudeText() {
        AdLocationProxy locationProxy = KsAdSDKImpl.get().getProxyForAdLocation();
        if (locationProxy != null) {
            return String.valueOf(locationProxy.getLongitude());
        }
        Location location = LocationUtils.getLocation(KsAdSDKImpl.get().getContext());
        return String.valueOf(location != null ? location.getLongitude() : 0);
    }

    @Override
    public String getCountryCode() {
        return "cn";
    }

    @Override
    public String getDeviceModel() {
        return SystemInfoUtils.getDeviceModel();
    }

    @Override
    public String getSdkName() {
        return "kseulivesdk";
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public String getPlatform() {
        return "ANDROID_PHONE";
    }

    /**
     * Unlike AppRequestInfo, which uses DeviceInfoUtils, the OS version here comes from
     * SystemInfoUtils.
     */
    @Override
    public String getOsVersion() {
        return SystemInfoUtils.getOsVersion();
    }

    @Override
    public String getExtra() {
        return null;
    }

    @Override
    public String getPackageName() {
        return SdkInfo.packageName;
    }
}
