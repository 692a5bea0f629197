package com.bytedance.sdk.dp.proguard.global;

import android.app.Activity;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stands in for the content SDK's reward ("luck") helper: the reward listener, and the scenes on
 * which a running reward keeps the swipe-back gesture for itself.
 */
public final class LuckHelper {

    public static LuckListener luckListener;

    private static final Set<String> NO_SWIPE_SCENES = new CopyOnWriteArraySet<>();

    private LuckHelper() {
    }

    public static boolean canSwipeBack(Activity activity, String scene) {
        return !NO_SWIPE_SCENES.contains(scene);
    }

    /** Whether pages of the scene may be swiped back (true unless set otherwise). */
    public static void setSwipeBack(String scene, boolean allowed) {
        if (allowed) {
            NO_SWIPE_SCENES.remove(scene);
        } else {
            NO_SWIPE_SCENES.add(scene);
        }
    }

    public interface LuckListener {
        /** A news detail page was left. */
        void onDPNewsDetailExit2();
    }
}
