/*
 * Sends Umeng custom events for the SDK. initCommon configures Umeng once and stores the shared
 * context and start time, and each event path builds a common attribute map with buildAttributes
 * before calling MobclickAgent.onEventObject. Events sent before initCommon, or while appContext
 * is null, are dropped without error.
 */
package com.brilavan.tj.umeng;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;
import com.brilavan.core.kinetic.common.param.Utils;

import java.util.HashMap;
import java.util.Map;

import sdk.core.base.app.session.AppSession;
import sdk.core.base.common.utils.ManifestMetaData;
import sdk.core.base.common.utils.AdLog;

public class UMengCommonUtil {
    /**
     * Static state shared by the whole process: initialized and appContext gate every event, and
     * initTime is the reference point for the duration attribute.
     */
    public static boolean initialized = false;
    public static Context appContext;
    public static long initTime = 0;
    public static void event(String eventId) {
        // A duration of 0 makes buildAttributes use the seconds since the AppSession start
        // instead.
        event(eventId, buildAttributes(eventId, 0));
    }

    public static void event(String eventId, int duration) {
        Log.i("skay", "event   eventId " + eventId);
        if (appContext == null) {
            return;
        }
        if (!initialized) {
            return;
        }
        event(eventId, buildAttributes(eventId, duration));
    }

    public static void event(String eventId, Map<String, Object> attributes) {
        Log.i("skay", "event   eventId :  " + eventId + "  attr : " + attributes);
        if (appContext == null) {
            return;
        }
        if (!initialized) {
            return;
        }
        if (attributes != null) {
            MobclickAgent.onEventObject(appContext, eventId, attributes);
        } else {
            MobclickAgent.onEvent(appContext, eventId);
        }
    }

    public static void eventMap(String eventId, Map<String, Object> eventMap) {
        HashMap<String, Object> allMap = buildAttributes(eventId, 0);
        // Caller entries are added after the common ones, so a caller key such as time replaces
        // the computed value.
        if (eventMap != null) {
            allMap.putAll(eventMap);
        }
        event(eventId, allMap);
    }

    public static void initCommon(Context context) {
        if (initialized) {
            return;
        }
        // The flag is set before any Umeng call, so an exception below still blocks a second
        // attempt.
        initialized = true;
        initTime = System.currentTimeMillis();
        appContext = context;

        UMGameAgent.init(context);

        String appkey = ManifestMetaData.getMetaValue(context, "UMENG_APPKEY");
        String appsecret = ManifestMetaData.getMetaValue(context, "UMENG_MESSAGE_SECRET");
        String channel = Utils.getChannel();
        AdLog.i("skay", " channel " + channel);
        UMConfigure.init(context, appkey, channel, UMConfigure.DEVICE_TYPE_PHONE, appsecret);
        UMConfigure.setLogEnabled(true);
        UMConfigure.setProcessEvent(true);
        // In this mode, pages are recorded only through explicit onPageStart and onPageEnd calls.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
    }

    public static HashMap<String, Object> buildAttributes(String eventString, int duration) {
        HashMap<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("pid", Utils.get_prjid());

        if(!TextUtils.isEmpty(Utils.getBuyChannel())){
            dataMap.put("buy_id", Utils.getBuyChannel());
        }
        if(!TextUtils.isEmpty(Utils.getBuyChannel2())){
            dataMap.put("buy_act", Utils.getBuyChannel2());
        }

        int total = (int) (System.currentTimeMillis() - initTime); // 共花了多少时间
        // The value is in milliseconds since initCommon; a negative difference is stored as 0.
        dataMap.put("duration", total < 0 ? 0 : total);

        if (duration == 0) {
            // For example, a session that started 12.5 s ago gives 12.
            int time = (int) (System.currentTimeMillis() - AppSession.getStartTime()) / 1000;
            duration = time;
        }

        // Values above 40 are capped: 55 seconds stores time 40, str_time "40" and time_error
        // "ad_time_error".
        if (duration > 40) {
            dataMap.put("time", 40);
            dataMap.put("str_time", "" + 40);
            dataMap.put("time_error", "ad_time_error");
        } else {
            dataMap.put("time", duration);
            dataMap.put("str_time", "" + duration);
        }
        return dataMap;
    }
}
