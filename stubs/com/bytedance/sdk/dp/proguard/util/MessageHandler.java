package com.bytedance.sdk.dp.proguard.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Stands in for the content SDK's handler, which hands its messages to a callback.
 */
public class MessageHandler extends Handler {

    private final MessageCallback callback;

    public MessageHandler(Looper looper, MessageCallback callback) {
        super(looper);
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        if (callback != null) {
            callback.handleMessage(msg);
        }
    }

    public interface MessageCallback {
        void handleMessage(Message msg);
    }
}
