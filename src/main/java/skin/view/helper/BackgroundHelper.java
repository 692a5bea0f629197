package skin.view.helper;

import android.view.View;

import androidx.core.content.ContextCompat;

/** Sets a view's background from a colour resource. */
public final class BackgroundHelper {
    private BackgroundHelper() {
    }

    public static void setBackground(View view, int colorRes) {
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
    }
}
