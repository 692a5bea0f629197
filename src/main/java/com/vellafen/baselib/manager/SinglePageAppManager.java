/*
 * Keeps a SinglePageReceiver registered with LocalBroadcastManager while the host is resumed:
 * register runs on ON_RESUME and unregister on ON_PAUSE.
 */
package com.vellafen.baselib.manager;

import android.content.IntentFilter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.base.ui.SinglePageHostActivity;

import app.base.util.receiver.SinglePageReceiver;

import kotlin.Lazy;

public final class SinglePageAppManager implements LifecycleObserver {
    /**
     * filterHolder, context and receiver must all be set before the first resume. The Lazy
     * computes the IntentFilter once and returns that same filter on each later resume.
     */
    public Lazy filterHolder;

    public final IntentFilter getFilter() {
        return (IntentFilter) filterHolder.getValue();
    }

    public SinglePageHostActivity context;
    public SinglePageReceiver receiver;

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void register() {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, getFilter());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void unregister() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }
}
