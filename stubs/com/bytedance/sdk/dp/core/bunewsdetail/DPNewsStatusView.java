package com.bytedance.sdk.dp.core.bunewsdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stands in for the content SDK's news status view: hidden, or an error tip over the page.
 */
public class DPNewsStatusView extends FrameLayout {

    private final ErrorView errorView;

    public DPNewsStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        errorView = new ErrorView(context);
        addView(errorView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void showError() {
        setVisibility(VISIBLE);
    }

    public ErrorView getErrorView() {
        return errorView;
    }

    /** The error tip. */
    public static class ErrorView extends TextView {

        public ErrorView(Context context) {
            super(context);
        }

        public void setTipText(String tip) {
            setText(tip);
        }
    }
}
