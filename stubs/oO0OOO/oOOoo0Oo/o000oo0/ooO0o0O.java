package oO0OOO.oOOoo0Oo.o000oo0;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.customview.widget.ViewDragHelper;

/**
 * Stands in for the obfuscated copy of androidx's {@link ViewDragHelper} that the content SDK's
 * views use: each member hands on to a real ViewDragHelper.
 */
public class ooO0o0O {

    private final ViewDragHelper helper;

    private ooO0o0O(ViewDragHelper helper) {
        this.helper = helper;
    }

    /** A helper for the parent, with the given touch sensitivity and callback. */
    public static ooO0o0O oOOoo0Oo(ViewGroup parent, float sensitivity, ooO0o0O_2 callback) {
        return new ooO0o0O(ViewDragHelper.create(parent, sensitivity, callback));
    }

    /** The drag state; 0 is idle. */
    public int ooo0oOo() {
        return helper.getViewDragState();
    }

    /** Captures the child for dragging by the pointer. */
    public void o000oo0(View child, int pointerId) {
        helper.captureChildView(child, pointerId);
    }

    /** Starts settling the child at the position; true while it has to move. */
    public boolean oo0OOo(View child, int left, int top) {
        return helper.smoothSlideViewTo(child, left, top);
    }

    /** True when the parent should take the touch stream from its children. */
    public boolean oOOOOoo(MotionEvent event) {
        return helper.shouldInterceptTouchEvent(event);
    }

    /** Handles a touch event that the parent received. */
    public void o0oooo(MotionEvent event) {
        helper.processTouchEvent(event);
    }

    /** Moves a settling view one step on; true while settling goes on. */
    public boolean o00oo00O(boolean deferCallbacks) {
        return helper.continueSettling(deferCallbacks);
    }

    /** The drag callback. */
    public abstract static class ooO0o0O_2 extends ViewDragHelper.Callback {
    }
}
