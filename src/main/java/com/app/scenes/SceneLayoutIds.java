package com.app.scenes;

import net.xnmandroiddkw.oactsspeed.R;

/**
 * Layout ids of the scenes module that the devices page reads (the app's R ids).
 */
public final class SceneLayoutIds {
    public static final int scenes_fragment_network_check_detail = R.layout.scenes_fragment_network_check_detail;

    private SceneLayoutIds() {
    }
}
