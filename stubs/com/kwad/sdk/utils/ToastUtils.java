package com.kwad.sdk.utils;

import android.content.Context;

import app.common.ui.widget.toast.AppToast;

/** Stand-in for the Kuaishou SDK's toast helper: the app's short toast. */
public class ToastUtils {
    public static void show(Context context, String text) {
        AppToast.show(text);
    }
}
