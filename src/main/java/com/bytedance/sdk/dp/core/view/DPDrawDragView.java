/*
 * Lets the user drag this layout's first child down to dismiss it, or let go and have it slide
 * back. Every constructor builds a ViewDragHelper, and onFinishInflate picks the dragged child and
 * the comment web view; capture reads that web view, so it must exist before the first touch.
 * Touch events flow through onInterceptTouchEvent and onTouchEvent into the helper. On release the
 * child slides either to the bottom edge, which marks a close, or back to where it was captured.
 * computeScroll drives each settling frame and, once settling stops with a close pending, calls
 * the DragCloseListener a single time.
 */
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.web.DPWebView;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class DPDrawDragView extends FrameLayout {

    private ViewDragHelper dragHelper;

    private View draggedView;
    private DPWebView commentWebView;

    /**
     * Used only until the first layout; onLayout then replaces it with a third of the dragged
     * child's height.
     */
    private int settleThreshold = 500;
    /**
     * The child's top when the drag began; release measures distance from here and slides back to
     * it.
     */
    private int capturedTop;

    /**
     * Set when a release chooses to close; computeScroll reads and clears it once settling stops.
     */
    private boolean isClosing = false;

    private DragCloseListener dragListener;
    public DPDrawDragView(Context context) {
        super(context);

        initDragHelper();
    }

    public DPDrawDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDragHelper();
    }

    public DPDrawDragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDragHelper();
    }

    private void initDragHelper() {
        dragHelper = ViewDragHelper.create(this, 1.f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Capture only while idle and the comment page is scrolled to its top
                if (dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE && !commentWebView.canScrollVertically(-1)) {
                    isClosing = false;
                    dragHelper.captureChildView(draggedView, pointerId);
                }
                // Always returns false; when the checks pass, draggedView, not the touched child,
                // is handed to captureChildView with this pointer.
                return false;
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                // Keeps top within 0 to the measured height, so the child can go fully below the
                // bottom edge but never above the top; for example, with height 1200 a top of 1500
                // becomes 1200 and -40 becomes 0.
                if (top > getMeasuredHeight()) {
                    top = getMeasuredHeight();
                } else if (top < 0) {
                    top = 0;
                }
                return top;
            }

            @Override
            public void onViewCaptured(View capturedChild, int activePointerId) {
                if (capturedChild == draggedView) {
                    capturedTop = draggedView.getTop();
                }
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                if (releasedChild == draggedView) {
                    // Closes if the drag went farther than the threshold or the release was a
                    // downward fling faster than 800 px/s; with a child 900 tall the threshold is
                    // 300, so a 350 drag closes and a slow 200 drag slides back.
                    if (draggedView.getTop() - capturedTop > settleThreshold || yvel > 800) {
                        // 关闭
                        isClosing = true;
                        dragHelper.smoothSlideViewTo(draggedView, draggedView.getLeft(), getMeasuredHeight());
                    } else {
                        // 恢复
                        dragHelper.smoothSlideViewTo(draggedView, draggedView.getLeft(), capturedTop);
                    }
                    // Starts the frame loop that computeScroll keeps going until the slide
                    // finishes.
                    ViewCompat.postInvalidateOnAnimation(DPDrawDragView.this);
                }
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                // A non-zero vertical range lets the helper count vertical motion toward its touch
                // slop and base its settle duration on it.
                return getMeasuredHeight();
            }
        });
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The first child is the one dragged, so the layout needs at least one child.
        draggedView = getChildAt(0);
        commentWebView = findViewById(R.id.ttdp_draw_comment_web);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Consumes every event so the helper sees the whole gesture after capture.
        return true;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Recomputed on each layout so the threshold follows the child's current height.
        settleThreshold = draggedView.getMeasuredHeight() / 3;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else if (isClosing && dragListener != null) {
            isClosing = false;
            dragListener.onDragClose();
        }
    }

    public void setListener(DragCloseListener listener) {
        this.dragListener = listener;
    }

    public interface DragCloseListener {
        void onDragClose();
    }
}
