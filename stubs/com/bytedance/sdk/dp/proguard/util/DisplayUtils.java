package com.bytedance.sdk.dp.proguard.util;

import com.bytedance.sdk.dp.proguard.utils.ViewUtils;

/**
 * Stands in for the content SDK's display helper (the same conversion as its view helper).
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static int dp2px(float dp) {
        return ViewUtils.dp2px(dp);
    }
}
