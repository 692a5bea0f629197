/*
 * Paints an animated border drawable as this view's background and starts or stops its animation
 * as attachment, layout and visibility change. The constructor builds the drawable and keeps it in
 * a public field. Later hooks re-check the view's state through updateAnimationState, except
 * detach, which stops the drawable directly.
 */
package com.vellafen.api.biz.ad.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ad.sdk.api.base.component.widget.RunningBorderDrawable;

public final class RunningBorderView extends View {

    /**
     * The same instance that is set as the background, kept so the hooks can start and stop it.
     */
    public RunningBorderDrawable borderDrawable;

    public RunningBorderView(@NotNull Context context, @Nullable AttributeSet attrs){
        // Passing 0 as defStyleAttr means no default style attribute is applied.
        this(context, attrs, 0);
    }

    public RunningBorderView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Resources resources = getResources();
        // Density times 4 turns 4 dp into pixels; for example, a density of 2.0 gives 8f, and that
        // value is passed as both of the first two arguments.
        float radius = resources.getDisplayMetrics().density * 4f;

        // Eight ARGB color ints follow, with the first and last entries equal.
        RunningBorderDrawable drawable = new RunningBorderDrawable(
                radius,
                radius,
                1000L,
                new int[]{
                        0xFFF44336,
                        0xFFFF9800,
                        0xFFFFEB3B,
                        0xFF4CAF50,
                        0xFF00BCD4,
                        0xFF3F51B5,
                        0xFF5E35B1,
                        0xFFF44336
                }
        );

        // Installing the drawable as the background makes the view draw it, and the kept reference
        // drives its animation.
        setBackgroundDrawable(drawable);
        borderDrawable = drawable;
    }


    /**
     * Runs only while visible, attached and laid out with a nonzero size. Each hook below can
     * change one of these, so each one re-checks; the detach hook stops it, as the view still
     * reports attached while the hook runs.
     */
    public final void updateAnimationState() {
        // If any one check fails, the drawable stops; for example, a view laid out with height 0
        // stays stopped until a later layout gives it a size.
        if (getVisibility() != View.VISIBLE || !isAttachedToWindow() || getWidth() <= 0 || getHeight() <= 0) {
            borderDrawable.stop();
        } else {
            borderDrawable.start();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimationState();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        borderDrawable.stop();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Width and height first become nonzero after layout, so this is usually the first point
        // where the drawable can start after attach.
        updateAnimationState();
    }

    @Override
    public void onVisibilityChanged(@NotNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // This hook also fires when an ancestor's visibility changes, but the re-check reads only
        // this view's own visibility flag.
        updateAnimationState();
    }
}
