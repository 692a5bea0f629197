package com.bytedance.sdk.dp.core.view.swipe;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.proguard.utils.ViewUtils;

/**
 * Stands in for the content SDK's swipe-back layout: put around an activity's content, a drag
 * from the left edge moves the page along, and one past a third of the width closes it.
 */
public class DPSwipeBackLayout extends FrameLayout {

    private final int edgeSize = ViewUtils.dp2px(20);
    private final int touchSlop;
    private Activity activity;
    private View content;
    private boolean enableGesture = true;
    private boolean tracking;
    private boolean dragging;
    private float downX;

    public DPSwipeBackLayout(Activity activity) {
        super(activity);
        touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
    }

    /** Moves the activity's content into this layout. */
    public void attach(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        content = decor.getChildAt(0);
        decor.removeView(content);
        addView(content);
        decor.addView(this);
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        return tracking;
    }

    /** Follows a drag from the left edge; true once it is a drag. */
    private boolean track(MotionEvent ev) {
        if (!enableGesture || content == null) {
            return false;
        }
        float dx = ev.getX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                tracking = downX <= edgeSize;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                dragging |= tracking && dx > touchSlop;
                if (dragging) {
                    content.setTranslationX(Math.max(0, dx));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && content.getTranslationX() > getWidth() / 3f) {
                    activity.finish();
                } else {
                    content.setTranslationX(0);
                }
                tracking = false;
                dragging = false;
                break;
            default:
                break;
        }
        return dragging;
    }
}
