package com.common.lib.exit;

import com.tz.gg.scene.open.manager.SceneManager;

/**
 * Leaves a scene: the scene manager learns whether a scene stays active.
 */
public final class ExitHelper {
    private static final ExitHelper instance = new ExitHelper();

    private ExitHelper() {
    }

    public static ExitHelper getInstance() {
        return instance;
    }

    public void exit(boolean active) {
        SceneManager.getInstance().setActive(active);
    }
}
