package com.app.base.util.resource;

import com.lib.common.util.ResUtil;

/** The app's resources, reached without a page (ResUtil under the name the mine page calls). */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static String getString(int resId) {
        return ResUtil.INSTANCE.getString(resId);
    }
}
