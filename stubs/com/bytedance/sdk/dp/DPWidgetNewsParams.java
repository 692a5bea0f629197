package com.bytedance.sdk.dp;

/**
 * Stands in for the content SDK's news options read by the news detail page.
 */
public class DPWidgetNewsParams {

    public boolean mAllowDetailScreenOn = true;
    public boolean mAllowDetailShowLock = false;
    public IDPNewsListener mListener;
}
