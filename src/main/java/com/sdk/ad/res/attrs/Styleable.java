/*
 * Republishes the RatioFrameLayout attribute array and its frameratio index from the app's R class
 * under this package.
 */
package com.sdk.ad.res.attrs;

import net.xnmandroiddkw.oactsspeed.R;

/** Attributes of the ad views. */
public final class Styleable {
    public static final int[] RatioFrameLayout = R.styleable.RatioFrameLayout;
    public static final int RatioFrameLayout_frameratio = R.styleable.RatioFrameLayout_frameratio;

    private Styleable() {
    }
}
