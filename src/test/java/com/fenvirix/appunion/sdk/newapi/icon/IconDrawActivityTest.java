/*
 * Drives the icon draw page through its web view's JavaScript object, in the way the page script
 * would call it. open() builds the activity from an intent made with the key "test", checks that
 * the web view loaded about:blank, and fetches the object registered under the name WbWebDraw.
 * Each call made through that object is followed by draining the main looper before the asserts.
 * unregister() removes the "test" entry from the shared listener registry after each test.
 */
package com.fenvirix.appunion.sdk.newapi.icon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.libVigame.draw.WbWebDraw;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

import vendor.union.sdk.ads.IconAdRegistry;
import vendor.union.sdk.ads.icon.callback.NativeAd;

@RunWith(RobolectricTestRunner.class)
public class IconDrawActivityTest {

    /**
     * The default listener stores the id of the last closed icon in closed.
     */
    private final IconDrawStarts.IconListener listener = new IconDrawStarts.IconListener();

    @After
    public void unregister() {
        IconAdRegistry.listeners.remove("test");
    }

    private IconDrawActivity page;

    /** The page's JavaScript object, as the web page calls it. */
    private WbWebDraw.JsBridge open(NativeAd.AdListener listener) {
        page = Robolectric.buildActivity(IconDrawActivity.class, IconDrawStarts.intent("test", listener)).setup().get();
        // The page's web view is the first child of the activity's content frame.
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("about:blank", web.getUrl());
        // getJavascriptInterface returns the object the page added to the web view under that
        // name.
        return (WbWebDraw.JsBridge) Shadows.shadowOf(web).getJavascriptInterface("WbWebDraw");
    }

    private void assertIconAt(int x, int y) {
        // The icon's position is read from the ad container's left and top margins.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) page.adContainer.getLayoutParams();
        assertEquals(x, params.leftMargin);
        assertEquals(y, params.topMargin);
        assertEquals("icon", ((TextView) page.adContainer.getChildAt(0)).getText().toString());
    }

    @Test
    public void iconsShowOverThePageCloseAndShowAgain() {
        WbWebDraw.JsBridge js = open(listener);
        // The second and third numbers become the container's left and top margins, as
        // assertIconAt checks.
        js.showIcon("icon", 20, 40, 120, 120);
        ShadowLooper.idleMainLooper();
        assertIconAt(20, 40);

        js.closeIcon("icon");
        ShadowLooper.idleMainLooper();
        // Closing the icon empties the container and tells the listener which icon closed.
        assertEquals(0, page.adContainer.getChildCount());
        assertEquals("icon", listener.closed);

        // A second show at a new position must move the container and add the icon again.
        js.showIcon("icon", 60, 80, 120, 120);
        ShadowLooper.idleMainLooper();
        assertIconAt(60, 80);

        js.close();
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
    }

    @Test
    public void refusedIconIsNotShownAndEventsReachTheListener() throws Exception {
        final String[] event = new String[1];
        IconDrawStarts.IconListener refusing = new IconDrawStarts.IconListener() {
            @Override
            public void onEvent(String adType, Map<String, String> data) {
                event[0] = adType + ":" + data.get("step");
            }
        };
        // With canShow false, the listener refuses the icon.
        refusing.canShow = false;
        WbWebDraw.JsBridge js = open(refusing);
        js.showIcon("icon", 20, 40, 120, 120);
        ShadowLooper.idleMainLooper();
        // A container with no parent was never added to the page.
        assertNull(page.adContainer.getParent());
        // The event's JSON data reaches the listener as a map, so "step" reads back as "shown".
        js.event("icon", "{\"step\":\"shown\"}");
        ShadowLooper.idleMainLooper();
        assertEquals("icon:shown", event[0]);
    }
}
