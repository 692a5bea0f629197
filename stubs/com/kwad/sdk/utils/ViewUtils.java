package com.kwad.sdk.utils;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.lib.base.util.DpConverter;
import com.vellafen.openlib.util.StatusBarUtils;

/** Stand-in for the Kuaishou SDK's view helpers: screen sizes, dp, keyboard, inflating. */
public class ViewUtils {
    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return StatusBarUtils.INSTANCE.getStatusBarHeight(context);
    }

    public static int dip2px(Context context, float dp) {
        return DpConverter.INSTANCE.dp(dp);
    }

    public static void hideSoftInput(Window window) {
        View focus = window.getCurrentFocus();
        View view = focus != null ? focus : window.getDecorView();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static View inflate(ViewGroup parent, int layout, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, attach);
    }
}
