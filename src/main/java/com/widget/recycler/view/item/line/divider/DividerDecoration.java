/*
 * Adds a gap under each list item except the last and paints a coloured bar of the set height
 * inside that gap. getItemOffsets reserves the space and onDraw fills it, and both decide which
 * item is last through isLast, so the gap and the bar always match. Colour and padding are read
 * each time they are used, so changes show on the next layout or draw.
 */
package com.widget.recycler.view.item.line.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A line of the given height (px) below each item but the last, in a colour, inset by the
 * padding.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final int height;
    private final Paint paint = new Paint();
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;

    public DividerDecoration(int height) {
        this.height = height;
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    private static boolean isLast(View view, RecyclerView parent) {
        return parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With paddingTop 4, height 2 and paddingBottom 4, each item except the last gets a 10 px
        // gap below it.
        outRect.set(0, 0, 0, isLast(view, parent) ? 0 : paddingTop + height + paddingBottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            // The bar starts paddingTop below the child's bottom, so paddingBottom only widens the
            // gap and is never painted.
            float top = child.getBottom() + paddingTop;
            c.drawRect(parent.getPaddingLeft() + paddingLeft, top,
                    parent.getWidth() - parent.getPaddingRight() - paddingRight, top + height, paint);
        }
    }
}
