package com.adsdk.nativead.core;

import net.xnmandroiddkw.oactsspeed.R;

/** Stand-in for the native ad SDK's layout ids (its layout is in the app's resources). */
public final class LayoutRes {
    public static final int vigame_native_banner_layout = R.layout.vigame_native_banner_layout;

    private LayoutRes() {
    }
}
