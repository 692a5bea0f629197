package com.brilavan.core.kinetic.common.param;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.SystemClock;

import com.brilavan.core.kinetic.jni.MmChnlManager;
import com.common.lib.base.util.app.AppContextProvider;

/**
 * The app's parameters as the native core, the ad core and the analytics read them: time, app
 * identity, channel values and a few device readings.
 */
public final class Utils {

    /** Ads are shown unless this is 0. */
    public static int aFlag = 1;

    private Utils() {
    }

    public static long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public static int getAFlag() {
        return aFlag;
    }

    /** The app icon's resource id; the "icon" drawable when the manifest names none. */
    public static int getAppIcon() {
        Context context = AppContextProvider.get();
        int icon = context.getApplicationInfo().icon;
        return icon != 0 ? icon : context.getResources().getIdentifier("icon", "drawable", context.getPackageName());
    }

    public static String get_package_name() {
        return AppContextProvider.get().getPackageName();
    }

    /** The SSID of the connected wifi without quotes, or "" when there is none. */
    public static String getWifiSSID() {
        WifiManager wifi = (WifiManager) AppContextProvider.get().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        if (ssid == null || WifiManager.UNKNOWN_SSID.equals(ssid)) {
            return "";
        }
        return ssid.replace("\"", "");
    }

    public static int getMusicVolume() {
        AudioManager audio = (AudioManager) AppContextProvider.get().getSystemService(Context.AUDIO_SERVICE);
        return audio == null ? 0 : audio.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /** BatteryManager.BATTERY_STATUS_* of the last battery broadcast, or 1 (unknown). */
    public static int getChargeStatus() {
        Intent battery = batteryState();
        return battery == null ? BatteryManager.BATTERY_STATUS_UNKNOWN
                : battery.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
    }

    /** Battery level in percent, or -1 when unknown. */
    public static int getCurBatteryLev() {
        Intent battery = batteryState();
        if (battery == null) {
            return -1;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        return level < 0 || scale <= 0 ? -1 : level * 100 / scale;
    }

    /** Channel values come from the native core's channel data (MmChnlManager). */
    public static String getChannel() {
        return MmChnlManager.getValueForKey("channel");
    }

    public static String get_prjid() {
        return MmChnlManager.getValueForKey("prjid");
    }

    public static String getBuyChannel() {
        return MmChnlManager.getValueForKey("buy_id");
    }

    public static String getBuyChannel2() {
        return MmChnlManager.getValueForKey("buy_act");
    }

    private static Intent batteryState() {
        return AppContextProvider.get().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }
}
