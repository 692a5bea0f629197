/*
 * Robolectric tests that load NativeBannerAd placements inside a started MainActivity and record
 * each listener callback by name, waiting with OpenPages.await until enough have arrived. The
 * third test feeds a placement config to ADManagerNative and looks the item up in AdSdk. It then
 * follows the item's status as the delivered NativeData registers a view and gets a click.
 */
package ads.nativebanner;

import static com.vellafen.openlib.OpenPages.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brilavan.ad.nat.NativeData;

import net.xnmandroiddkw.oactsspeed.MainActivity;
import net.xnmandroiddkw.oactsspeed.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.source.model.AdItem;

/** The native banner from the vigame native ads, and native ad content on an item. */
@RunWith(RobolectricTestRunner.class)
public class NativeBannerAdTest {
    /**
     * Holds callback names in arrival order. JUnit makes a new test instance per method, so each
     * test starts with this list empty.
     */
    private final List<String> heard = new ArrayList<>();
    /**
     * The view from the latest onAdLoaded; the second load in the first test overwrites it.
     */
    private View loaded;

    private NativeBannerAd.Listener listener() {
        return new NativeBannerAd.Listener() {
            public void onAdLoaded(View view) { loaded = view; heard.add("loaded"); }
            public void onError(String message) { heard.add("error " + message); }
            public void onAdShown() { heard.add("shown"); }
            public void onAdClosed() { heard.add("closed"); }
            public void onAdClicked() { heard.add("clicked"); }
        };
    }

    @Test
    public void bannerLoadsShowsClicksAndCloses() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NativeBannerAd banner = new NativeBannerAd(main, "home_native_banner");
        banner.loadAd(listener());
        await(() -> heard.size() >= 2);
        // containsAll leaves the order of loaded and shown unchecked.
        assertTrue(heard.containsAll(List.of("loaded", "shown")));
        FrameLayout container = (FrameLayout) loaded;
        assertEquals("广告", ((TextView) container.findViewById(R.id.tv_tittle)).getText().toString());
        assertEquals("vigame 原生广告", ((TextView) container.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals(View.GONE, container.findViewById(R.id.tv_btn).getVisibility());
        // Attaching gives the container a parent, so the later null-parent check proves that
        // closing detaches it.
        main.addContentView(container, new FrameLayout.LayoutParams(-1, -2));

        container.performClick();
        container.findViewById(R.id.img_close).performClick();
        assertTrue(heard.containsAll(List.of("clicked", "closed")));
        assertNull(container.getParent());
        assertNull(NativeBannerAd.getContainer(banner));
        // a closed ad reports no more clicks
        container.performClick();
        // Two clicks were made, one before and one after the close, yet only one may be reported.
        assertEquals(1, heard.stream().filter("clicked"::equals).count());

        // loading again after the close gives a new banner
        banner.loadAd(listener());
        // Here await's result is asserted, so a second load that never arrives fails instead of
        // leaving the old view in loaded.
        assertTrue(await(() -> heard.stream().filter("loaded"::equals).count() == 2));
        assertEquals("广告", ((TextView) loaded.findViewById(R.id.tv_tittle)).getText().toString());
    }

    @Test
    public void placementsThatGiveNoBannerAreErrors() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        new NativeBannerAd(main, "home_msg").loadAd(listener());
        new NativeBannerAd(main, "").loadAd(listener());
        // Both errors are awaited together. The exact-list check also demands that they arrive in
        // the order the placements were created and that no other callback fired.
        await(() -> heard.size() >= 2);
        assertEquals(List.of("error PlacementId is not banner type", "error placement id is empty"), heard);
    }

    /** A network's native content on its item: registering the view is the self show, taps are clicks. */
    @Test
    public void nativeContentRegistersItsViewOnTheItem() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<NativeData> delivered = new ArrayList<>();
        com.brilavan.ad.common.ADManagerNative.loadAd(
                "{\"id\":\"951\",\"type\":\"msg\",\"agent\":\"gdt\",\"positionName\":\"n1\",\"status\":\"1\"}");
        AdItem item = sdk.ads.engine.core.AdSdk.getInstance().findAdItem("951");
        item.setListener(new AdItem.AdListener() {
            public void onFailed(String agent, String msg) { }
            public void onLoad(NativeData nativeData) { delivered.add(nativeData); }
        });
        // Runs the posted load callbacks; without it delivered stays empty and get(0) throws.
        shadowOf(Looper.getMainLooper()).idle();
        NativeData data = delivered.get(0);
        assertEquals(AdItem.STATUS_READY, item.getStatus());
        assertEquals("广告", data.getTitle());
        assertNotNull(data.getADParam());

        FrameLayout parent = new FrameLayout(main);
        TextView button = new TextView(main);
        parent.addView(button);
        // Registering the view counts as the item's self show and marks it SHOW; a click on the
        // registered button then moves it to CLICKED.
        data.registerAdView(parent, List.of(button), new FrameLayout.LayoutParams(-1, -2));
        assertTrue(item.selfShowed);
        assertEquals(AdItem.AdStatus.SHOW, item.adStatus);
        button.performClick();
        assertEquals(AdItem.AdStatus.CLICKED, item.adStatus);
    }
}
