/*
 * Runs AmapLocator against the LocationEnv rule, which supplies the app, a device fix on demand, a
 * local server and a clock to advance. It covers the device fix stream and lastLocation, forward
 * and reverse geocoding, IP location, the timeout that emits getEmptyLocation(), and the error
 * messages for a refused request and for an HTTP failure.
 */
package app.location.amap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.location.Location;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import app.city.location.LocationEnv;
import io.reactivex.rxjava3.subscribers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class AmapLocatorTest {
    @Rule
    public final LocationEnv env = new LocationEnv();

    @Test
    public void locatesTheDeviceAndAsksTheWebServiceForPlaces() {
        AmapLocator locator = new AmapLocator(env.app);
        // Subscribed before the fix exists, so the single value and the completion both come from
        // env.locate.
        TestSubscriber<Location> fix = locator.getLocation().test();
        env.locate(113.27, 23.13);
        fix.assertValueCount(1).assertComplete();
        // The fix is also kept on the locator for later reads.
        assertEquals(113.27, locator.lastLocation.getLongitude(), 1e-9);

        AmapLocator.GeocodeResult hangzhou = locator.geocode("杭州").blockingFirst();
        assertEquals("120.170000", hangzhou.getLongitude());
        assertEquals("30.250000", hangzhou.getLatitude());

        AmapLocator.RegeoResult.AddressComponent beijing = locator.regeocode("116.40", "39.90").blockingFirst().getAddressComponent();
        // a municipality has no city: its province stands for it
        assertEquals("北京市", beijing.getCity());
        assertEquals("110101", beijing.getAdcode());

        // Registers the loopback address with adcode 420100 so the IP lookup has an entry to
        // answer with.
        env.server.addNetwork("127.0.0.1", "420100");
        AmapLocator.IpResult wuhan = locator.getIpLocation().blockingFirst();
        assertEquals("武汉市", wuhan.getCity());
        assertEquals("420100", wuhan.getAdcode());
        assertEquals(114.309, wuhan.getLocation().getLongitude(), 1e-9);
        assertEquals(30.6, wuhan.getLocation().getLatitude(), 1e-9);
    }

    @Test
    public void givesThePlaceholderWhenNoFixComesInTime() {
        AmapLocator locator = new AmapLocator(env.app);
        // waits under a second are raised to one
        TestSubscriber<Location> fix = locator.getLocationWithTimeout(500).test();
        // With the 500 ms wait raised to 1000, 999 ms is still one short, so nothing is emitted
        // yet.
        env.clock.advanceTimeBy(999, TimeUnit.MILLISECONDS);
        fix.assertNoValues();
        env.clock.advanceTimeBy(1, TimeUnit.MILLISECONDS);
        fix.assertValue(locator.getEmptyLocation()).assertComplete();
        // The timeout's value is not stored as lastLocation.
        assertNull(locator.lastLocation);
    }

    @Test
    public void reportsRefusalsAndHttpErrors() {
        // Non-numeric coordinates come back as an error with this message; awaitDone caps the wait
        // at five seconds.
        new AmapLocator(env.app).regeocode("east", "north").test().awaitDone(5, TimeUnit.SECONDS)
                .assertError(e -> e.getMessage().equals("amap v4 no found"));
        // baseUrl is static, so this path applies to every locator created afterwards, including
        // the next one.
        AmapLocator.baseUrl = env.server.url() + "/gone";
        new AmapLocator(env.app).geocode("杭州").test().awaitDone(5, TimeUnit.SECONDS)
                .assertError(e -> e.getMessage().equals("fetch http error. HTTP 404"));
    }
}
