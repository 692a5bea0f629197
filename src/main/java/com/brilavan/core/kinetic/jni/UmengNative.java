/*
 * Forwards analytics events to a Umeng helper class that is looked up by reflection, so this code
 * compiles and runs without that class present. Each call looks up the class, initialises it with
 * the application context, then sends the event, optionally with a parameter map.
 */
package com.brilavan.core.kinetic.jni;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.Map;

import sdk.core.base.manager.app.SdkManager;

final public class UmengNative {

    public static void event(String eventId) {
        try {
            // The class is looked up again on every event; nothing is cached between calls.
            Class<?> c4 = Class.forName("com.brilavan.tj.umeng.UMengCommonUtil");
            Method method1 = c4.getMethod("initCommon", new Class[]{Context.class});
            Method method2 = c4.getMethod("event", new Class[]{String.class});

            // initCommon runs before every event. The null receiver only works for static methods;
            // otherwise invoke throws and the catch below handles it.
            method1.invoke(null, SdkManager.getInstance().getApplication());

            method2.invoke(null, eventId);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    
    public static void event(String eventId, Map<String, Object> map) {
        try {
            Class<?> c4 = Class.forName("com.brilavan.tj.umeng.UMengCommonUtil");
            Method method1 = c4.getMethod("initCommon", new Class[]{Context.class});
            // eventMap takes a Map parameter, so the map is passed through as given without
            // copying or checking its values.
            Method method2 = c4.getMethod("eventMap", new Class[]{String.class, Map.class});

            method1.invoke(null, SdkManager.getInstance().getApplication());

            method2.invoke(null, eventId, map);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
