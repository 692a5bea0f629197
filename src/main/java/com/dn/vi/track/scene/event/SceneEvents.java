package com.dn.vi.track.scene.event;

/**
 * The event names of the scene pages.
 */
public final class SceneEvents {
    private SceneEvents() {
    }

    /** Prefix of a skipped scene's log line, followed by the scene. */
    public static String skipTag() {
        return "scene_skip_";
    }

    public static String scene1Show() {
        return "scene1_show";
    }

    public static String scene1SummaryShow() {
        return "scene1_summary_show";
    }

    public static String scene1DetailShow() {
        return "scene1_detail_show";
    }

    public static String scene2Show() {
        return "scene2_show";
    }

    public static String scene3Show() {
        return "scene3_show";
    }

    public static String scene4Show() {
        return "scene4_show";
    }
}
