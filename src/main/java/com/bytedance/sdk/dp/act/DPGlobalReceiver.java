/*
 * Watches connectivity broadcasts for the SDK and passes network-type changes on to registered
 * NetworkChangeListener objects. register records the current type and registers one static
 * receiver on the ContextHolder context. onReceive compares each new type with the stored one and
 * notifies listeners only when it changed. On any connected broadcast after the first, it also
 * requests a token when none is held and calls ReconnectHandler.
 */
package com.bytedance.sdk.dp.act;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.bytedance.sdk.dp.proguard.global.ContextHolder;
import com.bytedance.sdk.dp.proguard.global.TokenManager;
import com.bytedance.sdk.dp.proguard.network.ReconnectHandler;
import com.bytedance.sdk.dp.proguard.utils.NetworkUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class DPGlobalReceiver extends BroadcastReceiver {

    /**
     * CopyOnWriteArrayList lets listeners be added or removed, even from inside a callback, while
     * onReceive iterates.
     */
    private static List<NetworkChangeListener> listeners = new CopyOnWriteArrayList<>();
    private static DPGlobalReceiver receiver = new DPGlobalReceiver();
    private static int networkType = 0;
    /**
     * Stays true until the first broadcast of any action arrives, and the reconnect path is
     * skipped while it is true.
     */
    private static AtomicBoolean firstReceive = new AtomicBoolean(true);

    public static void register() {
        networkType = NetworkUtils.getNetworkType(ContextHolder.getContext());
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            ContextHolder.getContext().registerReceiver(receiver, filter);
        } catch (Throwable ignored) {
        }
    }

    public static void addListener(NetworkChangeListener listener) {
        if (listener != null) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public static void removeListener(NetworkChangeListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            // Example: register stores 0 and the first broadcast reads 1. There is no reconnect,
            // since firstReceive is still true, but listeners get (0, 1). A later broadcast
            // reading 1 again reconnects without notifying listeners.
            int preType = networkType;
            int currentType = NetworkUtils.getNetworkType(ContextHolder.getContext());
            // Network came back after the initial sticky broadcast
            if (currentType > 0 && !firstReceive.get()) {
                if (TextUtils.isEmpty(TokenManager.getInstance().getToken())) {
                    TokenManager.getInstance().requestToken();
                }
                ReconnectHandler.getInstance().onReconnect();
            }
            if (currentType != preType) {
                networkType = currentType;
                if (listeners != null) {
                    for (NetworkChangeListener listener : listeners) {
                        // Each listener is guarded on its own, so one that throws does not stop
                        // the rest.
                        try {
                            if (listener != null) {
                                listener.onNetworkChanged(preType, currentType);
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                }

            }
        }
        firstReceive.set(false);
    }
}
