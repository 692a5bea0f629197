package com.bytedance.sdk.dp;

import android.view.View;

/**
 * Stands in for the content SDK's draw-video options: the ad code ids, the close button, the
 * listeners and the report page's top padding, set by chained calls.
 */
public class DPWidgetDrawParams {

    public String mAdCodeId;
    public String mNativeAdCodeId;
    public boolean mIsHideClose;
    public View.OnClickListener mCloseListener;
    public IDPDrawListener mListener;
    public IDPAdListener mAdListener;
    public float mReportTopPadding;

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams adCodeId(String adCodeId) {
        mAdCodeId = adCodeId;
        return this;
    }

    public DPWidgetDrawParams nativeAdCodeId(String nativeAdCodeId) {
        mNativeAdCodeId = nativeAdCodeId;
        return this;
    }

    /** Hides the close button or not; a null listener lets the close button finish the page. */
    public DPWidgetDrawParams hideClose(boolean hide, View.OnClickListener listener) {
        mIsHideClose = hide;
        mCloseListener = listener;
        return this;
    }

    public DPWidgetDrawParams listener(IDPDrawListener listener) {
        mListener = listener;
        return this;
    }

    public DPWidgetDrawParams adListener(IDPAdListener adListener) {
        mAdListener = adListener;
        return this;
    }

    public DPWidgetDrawParams reportTopPadding(float topPadding) {
        mReportTopPadding = topPadding;
        return this;
    }
}
