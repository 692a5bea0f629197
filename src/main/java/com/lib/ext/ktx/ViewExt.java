/*
 * Adapts a Kotlin one-argument function to a view's click listener, discarding its Unit result and
 * replacing any earlier listener.
 */
package com.lib.ext.ktx;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** View click helper. */
public final class ViewExt {
    private ViewExt() {
    }

    public static void onClick(View view, Function1<View, Unit> block) {
        view.setOnClickListener(block::invoke);
    }
}
