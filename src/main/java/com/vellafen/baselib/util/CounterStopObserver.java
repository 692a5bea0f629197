/*
 * Stops its LifecycleCounter when the owner reports the event that LifecycleCounter.getStopEvent
 * returns for it. target must be set before any event arrives.
 */
package com.vellafen.baselib.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.base.util.counter.LifecycleCounter;

/**
 * 生命周期到达指定事件时停止
 */
public final class CounterStopObserver implements LifecycleEventObserver {

    public LifecycleCounter target;

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == LifecycleCounter.getStopEvent(target)) {
            target.stop();
        }
    }
}
