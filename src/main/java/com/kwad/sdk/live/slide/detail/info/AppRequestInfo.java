/*
 * Supplies the live SDK's network layer with request metadata. SDK name, platform, version, app
 * type, network type and timeout are fixed. The token comes from the caller, while OS version, app
 * id, package name and location are drawn from the ad SDK singleton and utilities.
 */
package com.kwad.sdk.live.slide.detail.info;

import android.location.Location;

import com.kwad.sdk.KsAdSDKImpl;
import com.kwad.sdk.SdkInfo;
import com.kwad.sdk.export.proxy.AdLocationProxy;
import com.kwad.sdk.utils.DeviceInfoUtils;
import com.kwad.sdk.utils.LocationUtils;

import io.reactivex.annotations.NonNull;

import livesdk.core.network.config.request.RequestInfoProvider;

public class AppRequestInfo implements RequestInfoProvider {
    private String token;

    public AppRequestInfo(@NonNull final String token) {
        this.token = token;
    }

    @Override
    public String getSdkName() {
        return "kseulivesdk";
    }

    @Override
    public String getPlatform() {
        return "ANDROID_PHONE";
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public String getSdkVersion() {
        return "3.3.19.0";
    }

    /**
     * Converts whatever DeviceInfoUtils reports into its string form through String.valueOf.
     */
    @Override
    public String getOsVersion() {
        return String.valueOf(DeviceInfoUtils.getSystemVersion(KsAdSDKImpl.get().getContext()));
    }

    @Override
    public String getDeviceId() {
        return "";
    }

    /**
     * A registered location proxy takes precedence. Otherwise the location from LocationUtils is
     * used, and 0 is returned when that location is null.
     */
    @Override
    public double getLatitude() {
        AdLocationProxy locationProxy = KsAdSDKImpl.get().getProxyForAdLocation();
        if (locationProxy != null) {
            return locationProxy.getLatitude();
        }
        Location location = LocationUtils.getLocation(KsAdSDKImpl.get().getContext());
        return location != null ? location.getLatitude() : 0;
    }

    /**
     * Follows the same proxy-then-device order as getLatitude but reads the location again, so the
     * two values can come from different fixes.
     */
    @Override
    public double getLongitude() {
        AdLocationProxy locationProxy = KsAdSDKImpl.get().getProxyForAdLocation();
        if (locationProxy != null) {
            return locationProxy.getLongitude();
        }
        Location location = LocationUtils.getLocation(KsAdSDKImpl.get().getContext());
        return location != null ? location.getLongitude() : 0;
    }

    @Override
    public int getAppType() {
        return 21;
    }

    @Override
    public int getNetworkType() {
        return 2;
    }

    @Override
    public String getAppId() {
        return KsAdSDKImpl.get().getAppId();
    }

    @Override
    public String getPackageName() {
        return SdkInfo.packageName;
    }

    @Override
    public int getTimeout() {
        return 60;
    }
}
