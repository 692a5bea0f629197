package com.adsdk.nativead.core;

import net.xnmandroiddkw.oactsspeed.R;

/** Stand-in for the native ad SDK's view ids (its layout is in the app's resources). */
public final class IdRes {
    public static final int img_icon = R.id.img_icon;
    public static final int tv_tittle = R.id.tv_tittle;
    public static final int tv_desc = R.id.tv_desc;
    public static final int tv_btn = R.id.tv_btn;
    public static final int img_logo = R.id.img_logo;
    public static final int img_close = R.id.img_close;

    private IdRes() {
    }
}
