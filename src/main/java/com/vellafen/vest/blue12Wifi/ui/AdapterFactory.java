/*
 * Builds a new MultiTypeAdapter each time it is invoked, with Integer items drawn by
 * JumpItemDelegate, so one shared instance can serve as a lazy initializer.
 */
package com.vellafen.vest.blue12Wifi.ui;

import com.drakeet.multitype.MultiTypeAdapter;
import com.lib.component.jump.delegate.JumpItemDelegate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AdapterFactory extends Lambda<MultiTypeAdapter> implements Function0<MultiTypeAdapter> {
    /**
     * Holds no state, so this single shared instance can be reused.
     */
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override
    public final MultiTypeAdapter invoke() {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(Integer.class, new JumpItemDelegate());
        return adapter;
    }
}
