/*
 * Inflates two ad layouts through data binding inside a Robolectric activity and checks how their
 * custom views behave when they are measured, drawn, attached and detached. The layout helper
 * measures a root at an exact width and lays it out at the origin, so child sizes can be read
 * without a window. The news test reuses one root and moves it in and out of the activity's
 * content view, so each assertion depends on the attach state left by the step before it. The
 * simple test checks text fitting after a draw, and checks that the running border's drawable
 * follows both visibility and attachment.
 */
package com.brilavan.ad.nat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilavan.core.common.utils.StrokeTextView;
import com.brilavan.core.kinetic.ui.CustomFitViewTextView;
import com.vellafen.admodule.ui.CompatRecycledImageView;
import com.vellafen.api.biz.ad.widget.RunningBorderView;

import net.xnmandroiddkw.oactsspeed.MainActivity;
import net.xnmandroiddkw.oactsspeed.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import ad.sdk.api.base.component.widget.RunningBorderDrawable;
import app.ads.module.databinding.AdRenderNewsNativeBinding;
import app.ads.module.databinding.AdRenderSimpleNativeBinding;

/** The ad views, inflated through the ad module's bindings from the layouts that use them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdViewsTest {

    /**
     * A height of zero or less gives an UNSPECIFIED height spec, so the content decides the
     * height; the width is always measured EXACTLY.
     */
    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                height > 0 ? View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                        : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Laying out at the measured size gives the children their bounds; measuring alone only
        // records measured sizes.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Test
    public void newsTemplateKeepsItsRatioAndFitsItsBorder() throws InterruptedException {
        Activity page = Robolectric.buildActivity(MainActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(page);
        ViewDataBinding binding = DataBindingUtil.inflate(page.getLayoutInflater(), R.layout.ad_render_news_native, parent, false);
        assertTrue(binding instanceof AdRenderNewsNativeBinding);
        View root = binding.getRoot();
        // Only the width is fixed here, so the media height must come from its ratio and not from
        // the parent.
        layout(root, 400, 0);
        // ratio 2 on a portrait screen: height = width / 2
        assertEquals(200, root.findViewById(R.id.ad_media).getMeasuredHeight());

        // the border GIF is read from its drawable (Movie decoding itself is not run on the JVM)
        GifBorderView border = root.findViewById(R.id.ad_gif_border);
        // Reads the view's own playing field directly rather than through any getter.
        assertTrue(border.playing);

        LightTextView button = root.findViewById(R.id.ad_light_button);
        // LightTextView forwards setText to the inner text view returned by getTxt, which is what
        // the next line reads back.
        button.setText("立即下载");
        assertEquals("立即下载", button.getTxt().getText().toString());

        // a detached image drops its drawable and gets it back on attach, unless recycled
        CompatRecycledImageView image = root.findViewById(R.id.ad_image);
        // A 4x4 bitmap is enough because the check below uses assertSame, which compares object
        // identity rather than pixels.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        image.setImageBitmap(bitmap);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; attaching is what lets the detach below
        // take effect.
        page.addContentView(root, new ViewGroup.LayoutParams(-1, -2));
        ((ViewGroup) root.getParent()).removeView(root);
        assertNull(image.getDrawable());
        page.addContentView(root, new ViewGroup.LayoutParams(-1, -2));
        // assertSame shows that the very Bitmap object set earlier comes back on re-attach, not
        // another one.
        assertSame(bitmap, ((BitmapDrawable) image.getDrawable()).getBitmap());
        ((ViewGroup) root.getParent()).removeView(root);
        // The bitmap is recycled while the view is detached, so the next attach finds it recycled
        // and leaves the drawable null.
        bitmap.recycle();
        page.addContentView(root, new ViewGroup.LayoutParams(-1, -2));
        assertNull(image.getDrawable());

        // the button's stripe stops moving once it leaves the window, and moves again back in it
        MyBadgeView badge = button.badgeView;
        // The stripe is given its size while still attached; the offset reads that follow are
        // taken only after the detach below.
        badge.setBarSize(200, 20);
        ((ViewGroup) root.getParent()).removeView(root);
        // After 1.3 s off the window, offsetX is sampled, and a second sample 1.3 s later must
        // match it.
        Thread.sleep(1300);
        int offset = badge.offsetX;
        Thread.sleep(1300);
        assertEquals(offset, badge.offsetX);
        page.addContentView(root, new ViewGroup.LayoutParams(-1, -2));
        // The same 1.3 s wait after re-attaching must be enough for offsetX to change.
        Thread.sleep(1300);
        assertNotEquals(offset, badge.offsetX);
    }

    @Test
    public void simpleTemplateFitsItsTextAndRunsItsBorderOnlyWhileSeen() {
        Activity page = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewDataBinding binding = DataBindingUtil.inflate(page.getLayoutInflater(), R.layout.ad_render_simple_native, new FrameLayout(page), false);
        assertTrue(binding instanceof AdRenderSimpleNativeBinding);
        View root = binding.getRoot();

        CustomFitViewTextView desc = root.findViewById(R.id.ad_fit_desc);
        // The long text cannot fit in 200 px at its starting size, so it forces the view to shrink
        // it.
        desc.setText("一段很长很长很长很长很长很长很长很长很长很长很长很长的广告描述文字");
        // The size is captured before layout and draw, while no fitting can have happened yet.
        float before = desc.getTextSize();
        StrokeTextView title = root.findViewById(R.id.ad_stroke_title);
        title.setText("广告");
        page.addContentView(root, new ViewGroup.LayoutParams(-1, -2));
        layout(root, 200, 0);
        // Drawing into a 200x100 bitmap is what triggers the fit, so the size is compared only
        // after this draw.
        desc.draw(new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)));
        assertTrue(desc.getTextSize() < before);
        // mMinTextSize is the lower bound: however long the text, the size stops there.
        assertTrue(desc.getTextSize() >= desc.mMinTextSize);
        // StrokeTextView copies its text onto outlineView, the view that draws the outline.
        assertEquals("广告", title.outlineView.getText().toString());

        RunningBorderView border = root.findViewById(R.id.ad_running_border);
        RunningBorderDrawable drawable = border.borderDrawable;
        // The border is already running because the root was attached to the activity above.
        assertTrue(drawable.isRunning());
        border.setVisibility(View.GONE);
        assertFalse(drawable.isRunning());
        border.setVisibility(View.VISIBLE);
        assertTrue(drawable.isRunning());
        // removed from its window, the border stops
        ((ViewGroup) root.getParent()).removeView(root);
        // Detaching alone stops the drawable even though the border is still VISIBLE.
        assertFalse(drawable.isRunning());
    }
}
