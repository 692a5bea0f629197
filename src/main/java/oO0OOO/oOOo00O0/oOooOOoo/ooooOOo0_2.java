package oO0OOO.oOOo00O0.oOooOOoo;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/** The renamed (obfuscated) androidx LinearSmoothScroller that the comment list scrolls with. */
public class ooooOOo0_2 extends LinearSmoothScroller {
    public ooooOOo0_2(Context context) {
        super(context);
    }
}
