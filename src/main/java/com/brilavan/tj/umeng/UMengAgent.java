/*
 * Adapts the tracking-agent callbacks to Umeng analytics. Application callbacks pre-initialise the
 * Umeng SDK, init() completes setup through UMengCommonUtil, and the other overrides forward
 * lifecycle, event, level, item, payment, profile and page calls to MobclickAgent or UMGameAgent.
 * applicationOnCreate should run before init so that preInit comes before UMConfigure.init.
 * Payment channels are remapped by toPayChannel before they reach UMGameAgent, but bonus channels
 * are passed through unchanged.
 */
package com.brilavan.tj.umeng;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.brilavan.core.kinetic.common.param.Utils;

import java.util.HashMap;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import sdk.core.base.common.utils.ManifestMetaData;
import sdk.modules.track.TrackAgent;

/**
 * Adapter that forwards TrackAgent callbacks to Umeng's MobclickAgent and UMGameAgent; the
 * empty overrides are deliberate no-ops.
 */
public class UMengAgent extends TrackAgent {

    @Override
    public void applicationAttachBaseContext(Application application) {

    }

    @Override
    public void applicationOnCreate(Application application) {
        // Pre-initialises Umeng with the app key from the manifest meta-data entry UMENG_APPKEY
        // and the channel from Utils. The full UMConfigure.init happens later, in init().
        UMConfigure.preInit(application, ManifestMetaData.getMetaValue(application, "UMENG_APPKEY"), Utils.getChannel());
    }

    @Override
    public boolean init(Context context) {
        // initCommon returns at once after its first call, so a repeated init only records another
        // sdk_main_activity_init event. Returning true always means a loading manager keeps this
        // agent.
        UMengCommonUtil.initCommon(context);
        UMengCommonUtil.event("sdk_main_activity_init");
        return true;
    }

    public static String[] getTestDeviceInfo(Context context) {
        // Slot 0 comes from getDeviceIdForGeneral and slot 1 from getMac. A null context leaves
        // both null, and if getMac throws, slot 0 keeps its value while slot 1 stays null.
        String[] strings = new String[2];
        if (context != null) {
            try {
                strings[0] = DeviceConfig.getDeviceIdForGeneral(context);
                strings[1] = DeviceConfig.getMac(context);
            } catch (Exception e) {
            }
        }
        return strings;
    }

    @Override
    public void onResume(Activity activity) {
        // This goes through UMengCommonUtil, which drops the event if initCommon has not run yet.
        UMengCommonUtil.event("sdk_main_activity_resume");
        MobclickAgent.onResume(activity);

        // A separate thread waits about 5 ms and then records a second resume event. Its attribute
        // map is built at that later moment.
        new Thread() {

            @Override
            public void run() {
                try {
                    sleep(5);
                    UMengCommonUtil.event("sdk_main_activity_resume_after");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            };
        }.start();

    }

    @Override
    public void onPause(Activity activity) {
        MobclickAgent.onPause(activity);
    }

    @Override
    public void onCreate(Activity activity) {
    }


    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onDestroy(Activity activity) {
        MobclickAgent.onKillProcess(activity);
    }

    @Override
    public void event(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    @Override
    public void event(Context context, String eventId, String label) {
        MobclickAgent.onEvent(context, eventId, label);
    }

    @Override
    public void event(Context context, String eventId, HashMap<String, String> map) {
        MobclickAgent.onEvent(context, eventId, map);
    }

    @Override
    public void eventValue(Context context, String eventId, HashMap<String, String> map, int value) {
        MobclickAgent.onEventValue(context, eventId, map, value);
    }

    // Maps the app's payment channel into the 1..99 range passed to UMGameAgent; anything else becomes 1.
    public static int toPayChannel(int channel) {
        int result = 1;
        // Example: channel 3 gives 23 and channel 120 gives 70. Inputs 1..29 land in 21..49 and
        // 100..149 land in 50..99, while values such as 0, 50 or 150 keep the default 1.
        if (channel >= 1 && channel <= 29) {
            result = 20 + channel;
        } else if (channel >= 100 && channel < 150) {
            result = 50 + channel - 100;
        }
        if (result > 0 && result < 100) {
            return result;
        }
        return 1;
    }

    @Override
    public void setOpenGLContext(GL10 gl) {

    }

    @Override
    public void startLevel(String level) {
        UMGameAgent.startLevel(level);
    }

    @Override
    public void finishLevel(String level, String unused) {
        // The second argument is not forwarded; UMGameAgent receives only the level name, here and
        // in failLevel.
        UMGameAgent.finishLevel(level);
    }

    @Override
    public void failLevel(String level, String unused) {
        UMGameAgent.failLevel(level);
    }

    @Override
    public void bonus(double coin, int channel) {
        // Unlike pay, the channel goes to UMGameAgent without passing through toPayChannel.
        UMGameAgent.bonus(coin, channel);
    }

    @Override
    public void bonus(String item, int number, double coin, int channel) {
        UMGameAgent.bonus(item, number, coin, channel);
    }

    @Override
    public void buy(String item, int amount, double price) {
        UMGameAgent.buy(item, amount, price);
    }

    @Override
    public void use(String item, int amount, double price) {
        UMGameAgent.use(item, amount, price);
    }

    @Override
    public void setDebugMode(boolean value) {
    }

    @Override
    public void pay(double money, double coin, int channel) {
        // For example, pay(6.0, 60.0, 2) reaches UMGameAgent with channel 22.
        UMGameAgent.pay(money, coin, toPayChannel(channel));
    }

    @Override
    public void pay(double money, String item, int number, double coin, int channel) {
        UMGameAgent.pay(money, item, number, coin, toPayChannel(channel));
    }

    @Override
    public void setPlayerLevel(int level) {
        UMGameAgent.setPlayerLevel(level);
    }

    @Override
    public void profileSignIn(String puid) {
        MobclickAgent.onProfileSignIn(puid);
    }

    @Override
    public void profileSignIn(String provider, String puid) {
        MobclickAgent.onProfileSignIn(provider, puid);
    }

    @Override
    public void profileSignOff() {
        MobclickAgent.onProfileSignOff();
    }

    @Override
    public void onPageStart(String pageName) {
        // initCommon sets the LEGACY_MANUAL page mode, so pages are recorded only through these
        // start and end calls.
        MobclickAgent.onPageStart(pageName);
    }

    @Override
    public void onPageEnd(String pageName) {
        MobclickAgent.onPageEnd(pageName);
    }

    @Override
    public void setFirstLaunchEvent(Context context, List<String> list) {
        MobclickAgent.setFirstLaunchEvent(context, list);
    }

}
