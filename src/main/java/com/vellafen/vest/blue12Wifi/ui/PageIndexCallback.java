package com.vellafen.vest.blue12Wifi.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Callback handed over when the child fragment is added; the index is ignored
public final class PageIndexCallback extends Lambda implements Function1 {
    public static final PageIndexCallback INSTANCE = new PageIndexCallback();

    public PageIndexCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        onIndex(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Deliberately empty; the index has no effect.
     */
    public final void onIndex(int i) {
    }
}
