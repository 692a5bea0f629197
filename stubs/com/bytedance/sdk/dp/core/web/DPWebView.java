package com.bytedance.sdk.dp.core.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Stands in for the content SDK's web view (the draw page's comment list).
 */
public class DPWebView extends WebView {

    public DPWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
