/*
 * Builds BiTileLayout from an attribute set holding text1, text2, textSize2 and textColor2. The
 * layout must hold exactly two TextViews, with ids android.R.id.text1 and text2, and the first
 * line must come first. The first line has no size or color attributes and falls back to 16sp and
 * 0xFF222222. The second line takes 20px and red from its attributes.
 */
package com.vellafen.openlib.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import net.xnmandroiddkw.oactsspeed.R;

@RunWith(RobolectricTestRunner.class)
public class BiTileLayoutTest {

    @Test
    public void twoCentredLinesFromItsAttributesWithDefaultsForTheRest() {
        Context context = ApplicationProvider.getApplicationContext();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.text1, "128")
                .addAttribute(R.attr.text2, "已清理")
                .addAttribute(R.attr.textSize2, "20px")
                .addAttribute(R.attr.textColor2, "#ff0000")
                .build();
        // The constructor reads the attributes at once, so the children exist without any layout
        // pass.
        BiTileLayout tile = new BiTileLayout(context, attrs);

        TextView first = tile.findViewById(android.R.id.text1);
        TextView second = tile.findViewById(android.R.id.text2);
        assertEquals(2, tile.getChildCount());
        assertEquals(first, tile.getChildAt(0));
        assertEquals("128", first.getText().toString());
        assertEquals("已清理", second.getText().toString());
        // getTextSize returns pixels, so 16sp is converted with the current display metrics; at a
        // scaled density of 1 this gives 16.
        float sixteenSp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics());
        assertEquals(sixteenSp, first.getTextSize(), 0.01f);
        assertEquals(0xFF222222, first.getCurrentTextColor());
        // "20px" is already in pixels, so the size is exactly 20 with no conversion.
        assertEquals(20f, second.getTextSize(), 0.01f);
        assertEquals(0xFFFF0000, second.getCurrentTextColor());
    }
}
