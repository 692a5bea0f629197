package oO0OOO.ooOOOoOO.ooOOO0O;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Stands in for the obfuscated copy of androidx's view helper that the content SDK's views use.
 */
public final class oOOo00O0 {

    private oOOo00O0() {
    }

    /** Invalidates the view on the next animation frame. */
    public static void o0OooO0(View view) {
        ViewCompat.postInvalidateOnAnimation(view);
    }
}
