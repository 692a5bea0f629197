/*
 * Builds a StrokeTextView in an activity and checks that its outline view copies the text, draws
 * it as a black stroke, and keeps the view's width after the text changes.
 */
package com.fenvirix.appunion.sdk.newapi;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StrokeTextViewTest {

    private static void idle() {
        // Fifty milliseconds are enough for the layout pass and any posted updates to run.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    @Test
    public void outlineFollowsTheText() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The text is given through the attribute set, so the constructor's attribute path fills
        // the outline view.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.text, "描边").build();
        StrokeTextView text = new StrokeTextView(host, attrs);
        host.setContentView(text, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        idle();
        assertEquals("描边", text.shadowView.getText().toString());
        assertEquals(Paint.Style.STROKE, text.shadowView.getPaint().getStyle());
        assertEquals(Color.BLACK, text.shadowView.getCurrentTextColor());

        text.setText("金币 +100");
        idle();
        assertEquals("金币 +100", text.shadowView.getText().toString());
        // The outline view must be re-laid out to the same width as the text view after the text
        // changes.
        assertEquals(text.getWidth(), text.shadowView.getWidth());
    }
}
