package com.kwad.sdk.live;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Waiting for the live server's answers, and tapping as a user (not faster than the repeat-tap guard). */
final class LiveTestSupport {
    private LiveTestSupport() {
    }

    /** Runs the main looper, advancing the clock by stepMs each round, until the condition holds. */
    static void await(BooleanSupplier condition, long stepMs) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met");
    }

    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
