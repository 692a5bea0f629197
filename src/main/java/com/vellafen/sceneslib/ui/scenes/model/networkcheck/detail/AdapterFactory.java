/*
 * Builds the adapter for the network-check detail list. It is a Kotlin zero-argument function
 * whose invoke creates a new MultiTypeAdapter, with WifiDevice items bound by WifiDeviceBinder.
 */
package com.vellafen.sceneslib.ui.scenes.model.networkcheck.detail;

import com.app.scenes.model.WifiDevice;
import com.app.scenes.ui.binder.WifiDeviceBinder;
import com.drakeet.multitype.MultiTypeAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AdapterFactory
    extends Lambda<MultiTypeAdapter>
    implements Function0<MultiTypeAdapter> {

    /**
     * Shared instance with no state, so each invoke still returns a separate adapter.
     */
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override
    public final MultiTypeAdapter invoke() {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(WifiDevice.class, new WifiDeviceBinder());
        return adapter;
    }
}
