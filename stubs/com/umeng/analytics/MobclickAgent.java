package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for Umeng's analytics agent (com.umeng.umsdk:analytics), whose set-up does not run
 * here (see UMConfigure): it records each event, page and profile call it is given in the log
 * under the tag "MobclickAgent", once UMConfigure.init has run; before that it drops them, as
 * the real agent does.
 */
public final class MobclickAgent {
    public enum PageMode {
        LEGACY_MANUAL
    }

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
        record("pageMode " + mode);
    }

    public static void onResume(Context context) {
        record("resume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        record("pause " + context.getClass().getName());
    }

    public static void onKillProcess(Context context) {
        record("killProcess");
    }

    public static void onEvent(Context context, String eventId) {
        record("event " + eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        record("event " + eventId + " " + label);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        record("event " + eventId + " " + map);
    }

    public static void onEventValue(Context context, String eventId, Map<String, String> map, int value) {
        record("event " + eventId + " " + map + " " + value);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        record("event " + eventId + " " + map);
    }

    public static void onProfileSignIn(String puid) {
        record("signIn " + puid);
    }

    public static void onProfileSignIn(String provider, String puid) {
        record("signIn " + provider + " " + puid);
    }

    public static void onProfileSignOff() {
        record("signOff");
    }

    public static void onPageStart(String page) {
        record("pageStart " + page);
    }

    public static void onPageEnd(String page) {
        record("pageEnd " + page);
    }

    public static void setFirstLaunchEvent(Context context, List<String> events) {
        record("firstLaunch " + events);
    }

    private static void record(String what) {
        if (UMConfigure.isInit()) {
            Log.i("MobclickAgent", what);
        }
    }
}
