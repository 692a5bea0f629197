package com.kwad.sdk.utils;

import android.content.Context;
import android.widget.Toast;

/** Stand-in for the Kuaishou SDK's toast helper. */
public class ToastUtils {
    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
