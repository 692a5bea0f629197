package com.tz.gg.scene.open.manager;

/**
 * Whether a scene is active (shown, or about to be).
 */
public final class SceneManager {
    private static final SceneManager instance = new SceneManager();

    private volatile boolean active;

    private SceneManager() {
    }

    public static SceneManager getInstance() {
        return instance;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
