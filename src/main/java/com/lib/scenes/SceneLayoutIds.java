package com.lib.scenes;

import net.xnmandroiddkw.oactsspeed.R;

/**
 * Layout ids of the scenes module that the file menu page reads (the app's R ids).
 */
public final class SceneLayoutIds {
    public static final int scenes_fragment_file_menu = R.layout.scenes_fragment_file_menu;

    private SceneLayoutIds() {
    }
}
