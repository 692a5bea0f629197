/*
 * Slides a goods panel vertically over 300 ms. slideInView moves the panel up from below to its
 * resting offset, makes it visible as the move starts and gives it focus at the end. slideOutView
 * reverses the move, then drops focus and the key listener, hides the panel and finally calls the
 * caller's listener. Both take their distance from getSlideDistance, which is more than the screen
 * height.
 */
package com.kwad.sdk.live.ec;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import com.kwad.sdk.live.kwai.BezierInterpolator;

import io.reactivex.annotations.NonNull;

public class LiveGoodsPanelAnimator {
    public static void slideInView(final View goodsContainer){
        int slideDistance = getSlideDistance(goodsContainer);
        // The Y translation runs from +distance to 0. On a 1920 px tall screen that is from 2400
        // px down to 0.
        ObjectAnimator translationInAnimator = ObjectAnimator.ofFloat(goodsContainer, View.TRANSLATION_Y, slideDistance, 0);
        translationInAnimator.setInterpolator(new BezierInterpolator(0.4f, 0.04f, 0.26f, 1));
        translationInAnimator.setDuration(300);
        translationInAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The panel is made visible at start, so it is seen entering from the first frame.
                goodsContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Focusable in touch mode is needed for requestFocus to succeed on a touch device,
                // so the panel can take key events.
                goodsContainer.setFocusableInTouchMode(true);
                goodsContainer.requestFocus();
            }
        });
        translationInAnimator.start();
    }

    public static void slideOutView(final View goodsContainer,
                                    @NonNull final AnimatorListenerAdapter animatorListener) {
        int slideDistance = getSlideDistance(goodsContainer);
        ObjectAnimator translationOutAnimator = ObjectAnimator.ofFloat(goodsContainer, View.TRANSLATION_Y, 0, slideDistance);
        translationOutAnimator.setInterpolator(new BezierInterpolator(0.42f, 0, 0.58f, 1.f));
        translationOutAnimator.setDuration(300);
        translationOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                goodsContainer.setFocusableInTouchMode(false);
                goodsContainer.clearFocus();
                // Removes any key listener attached while the panel was shown.
                goodsContainer.setOnKeyListener(null);
                goodsContainer.setVisibility(View.GONE);
                animatorListener.onAnimationEnd(animation);
            }
        });
        translationOutAnimator.start();
    }

    public static int getSlideDistance(View goodsContainer) {
        // Slide distance is 5/4 of the screen height
        int heightPixels = goodsContainer.getContext().getResources().getDisplayMetrics().heightPixels;
        // Multiplying before dividing keeps integer precision: 1920 * 5 = 9600, and 9600 / 4 =
        // 2400.
        return heightPixels * 5 / 4;
    }
}
