/*
 * A Kotlin one-argument function object: invoke unboxes the Integer and passes it to onResult,
 * which ignores it. RedPackFragment hands the shared INSTANCE to DialogHelper when it opens the
 * rule dialog.
 */
package com.mc.cpyr.mrhtq.ui.redpack.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CornucopiaRuleCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
    public static final CornucopiaRuleCallback INSTANCE = new CornucopiaRuleCallback();

    public CornucopiaRuleCallback() {
        // Arity 1 matches the single Integer parameter declared through Function1.
        super(1);
    }

    @Override
    public Unit invoke(Integer num) {
        // Unboxing throws NullPointerException if invoke is ever called with null.
        onResult(num.intValue());
        return Unit.INSTANCE;
    }

    // The rule dialog's result needs no handling
    public final void onResult(int i) {
    }
}
