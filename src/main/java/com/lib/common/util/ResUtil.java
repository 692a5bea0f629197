/*
 * Looks up colours and strings through the context from AppContextProvider, fetched anew on each
 * call.
 */
package com.lib.common.util;

import androidx.core.content.ContextCompat;

import com.common.lib.base.util.app.AppContextProvider;

/** The app's colours and strings by resource id. */
public final class ResUtil {
    public static final ResUtil INSTANCE = new ResUtil();

    private ResUtil() {
    }

    /**
     * An unknown id throws Resources.NotFoundException.
     */
    public int getColor(int colorRes) {
        return ContextCompat.getColor(AppContextProvider.get(), colorRes);
    }

    public String getString(int stringRes) {
        return AppContextProvider.get().getString(stringRes);
    }
}
