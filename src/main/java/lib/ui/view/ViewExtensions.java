package lib.ui.view;

import android.view.View;

/**
 * View helpers.
 */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    /** Gives the view the drawable resource as background. */
    public static void setBackgroundResource(View view, int resId) {
        view.setBackgroundResource(resId);
    }
}
