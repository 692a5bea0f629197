package com.ksad.lottie;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the Lottie view packed (renamed) into the Kuaishou SDK, handed on to Lottie:
 * c() whether it animates, b() play, d() cancel.
 */
public class LottieAnimationView extends com.airbnb.lottie.LottieAnimationView {
    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean c() {
        return isAnimating();
    }

    public void b() {
        playAnimation();
    }

    public void d() {
        cancelAnimation();
    }
}
