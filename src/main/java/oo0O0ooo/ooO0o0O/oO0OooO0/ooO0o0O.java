package oo0O0ooo.ooO0o0O.oO0OooO0;

import android.content.Context;
import android.util.TypedValue;

/**
 * Size helper of the app's views (obfuscated name kept): {@link #oOooOOoo} gives a text size in
 * scaled pixels (sp) as pixels.
 */
public final class ooO0o0O {
    private ooO0o0O() {
    }

    public static float oOooOOoo(Context context, int sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
    }
}
