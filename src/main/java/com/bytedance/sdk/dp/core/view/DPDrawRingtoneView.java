/*
 * A LinearLayout that inflates a title layout into itself and lets callers set the title's text,
 * text size and visibility. Every constructor inflates the layout and keeps the title TextView,
 * and the text setters do nothing if it wasn't found.
 */
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.R;

public class DPDrawRingtoneView extends LinearLayout {
    public DPDrawRingtoneView(Context context) {
        super(context);
        initView(context);
    }

    public DPDrawRingtoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DPDrawRingtoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public DPDrawRingtoneView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private TextView titleView;

    private void initView(Context context) {
        View rootView = inflate(context, R.layout.ttdp_icd_draw_item_ringtone_title, this);
        titleView = rootView.findViewById(R.id.ttdp_title);
    }

    public void setVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTextSize(int size) {
        if (titleView != null) {
            // TextView.setTextSize with a single value reads it as scaled pixels (sp).
            titleView.setTextSize(size);
        }
    }

    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }
}
