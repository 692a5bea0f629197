package sdk.ads.common.base.view;

import android.view.View;
import android.view.ViewGroup;

/** View helpers of the ad manager. */
public final class ViewHelper {
    private ViewHelper() {
    }

    /** Takes the view out of its parent; a null or detached view is left alone. */
    public static void remove(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
