package com.app.base.util.resource;

import com.common.lib.base.util.app.AppContextProvider;

/** The app's resources, reached without a page. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static String getString(int resId) {
        return AppContextProvider.get().getString(resId);
    }
}
