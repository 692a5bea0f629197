package com.app.module.dazibao.helper.guide;

/**
 * How long the font guide waits after its n-th showing before it may show again: at once the
 * first time, then longer each time, at most a day.
 */
public final class FontGuideDelays {
    private static final int[] MINUTES = {0, 5, 30, 120, 24 * 60};

    private FontGuideDelays() {
    }

    public static int getDelayMinutes(int showCount) {
        return MINUTES[Math.max(0, Math.min(showCount, MINUTES.length - 1))];
    }
}
