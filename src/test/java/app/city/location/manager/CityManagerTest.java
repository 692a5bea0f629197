/*
 * Tests the CityManager singleton under LocationEnv, which serves location lookups from loopback
 * servers and resets the city holders before each test. One test walks the picker dialog through a
 * manual pick, a located city and a failed lookup. Another adds, dedups, removes and reloads saved
 * cities. The last resolves a city from a device fix or, when none comes in time, from the IP
 * location.
 */
package app.city.location.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import net.xnmandroiddkw.oactsspeed.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.base.common.core.data.resource.Resource;
import app.city.location.LocationEnv;
import app.location.amap.AmapLocator;
import app.module.main.city.data.model.CityInfo;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.subscribers.TestSubscriber;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class CityManagerTest {
    @Rule
    public final LocationEnv env = new LocationEnv();
    /**
     * A process-wide singleton, so its holders carry over between tests unless LocationEnv resets
     * them.
     */
    private final CityManager cities = CityManager.INSTANCE;

    private static CityInfo city(String code, String name) {
        CityInfo city = new CityInfo();
        city.setCode(code);
        city.setName(name);
        return city;
    }

    private static List<String> names(List<CityInfo> list) {
        List<String> names = new ArrayList<>();
        for (CityInfo city : list) {
            names.add(city.getName());
        }
        return names;
    }

    @Test
    public void thePickerHandsOverTheCityAndOffersTheLocatedOne() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<CityInfo> picked = new ArrayList<>();
        cities.requestLocation(activity, city -> {
            picked.add(city);
            return Unit.INSTANCE;
        });
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView rows = dialog.getListView();
        assertEquals(14, rows.getCount());
        assertEquals("热门城市：北京", rows.getItemAtPosition(0));
        // Row 2 is the expected Guangzhou entry, code 440100, which is handed to the callback and
        // added to the saved list.
        shadowOf(dialog).clickOnItem(2);
        assertEquals("440100", picked.get(0).getCode());
        assertEquals("广州", picked.get(0).getName());
        assertEquals(List.of("广州"), names(cities.getCitiesAdded().getValue().getData()));

        // the device was being located meanwhile: the next picker offers that city first
        env.locate(114.06, 22.53);
        // The lookup runs in the background; the test waits for the log line that reports its
        // result.
        env.await(() -> ShadowLog.getLogsForTag("CityManager").stream().anyMatch(log -> log.msg.startsWith("gps city located")));
        cities.requestLocation(activity, city -> Unit.INSTANCE);
        assertEquals("定位城市：深圳", ShadowAlertDialog.getLatestAlertDialog().getListView().getItemAtPosition(0));

        // a fix that the service cannot place is only logged, the app goes on
        List<Throwable> unhandled = new ArrayList<>();
        // Collects errors RxJava could not deliver; the empty check shows the failed lookup is
        // handled inside CityManager.
        RxJavaPlugins.setErrorHandler(unhandled::add);
        // Nothing is expected to listen on port 1 of loopback, so the next lookup fails to
        // connect.
        AmapLocator.baseUrl = "http://127.0.0.1:1";
        cities.requestLocation(activity, city -> Unit.INSTANCE);
        env.locate(116.4, 39.9);
        env.await(() -> ShadowLog.getLogsForTag("CityManager").stream().anyMatch(log -> log.msg.startsWith("gps city not located")));
        assertEquals(List.of(), unhandled);
    }

    @Test
    public void keepsSavesAndRemovesCities() {
        cities.selectCity(city("330100", "杭州"));
        cities.selectCity(city("420100", "武汉"));
        // the same code is one city
        cities.addCityToList(city("330100", "杭州市"));
        // The second Hangzhou shares code 330100 with the first, so the list keeps one entry with
        // its first name.
        assertEquals(List.of("杭州", "武汉"), names(cities.getCitiesAdded().getValue().getData()));
        assertEquals("武汉", cities.getCurrentCity().getValue().getData().getName());

        cities.removeCityAt(0);
        // After removing index 0 one city is left, so index 5 is out of range and changes nothing.
        cities.removeCityAt(5);
        // what the next start loads is what was saved
        restart();
        env.idle();
        assertEquals(List.of("武汉"), names(cities.getCitiesAdded().getValue().getData()));
        assertEquals("武汉", cities.getCurrentCity().getValue().getData().getName());

        // a city picked while the saved ones still load joins them and stays current, also after the next start
        restart();
        // Selected before idle, so the saved list is still loading when the pick arrives.
        cities.selectCity(city("440100", "广州"));
        env.idle();
        restart();
        env.idle();
        assertEquals(List.of("武汉", "广州"), names(cities.getCitiesAdded().getValue().getData()));
        assertEquals("广州", cities.getCurrentCity().getValue().getData().getName());
    }

    /** The holders as a new start has them, loading what was saved. */
    private void restart() {
        // Setting both holders to an error clears the loaded state, so the two calls below refill
        // them from what was saved.
        CityManager.citiesAdded.set(new Resource.Error<>("error", null));
        CityManager.currentCity.set(new Resource.Error<>("error", null));
        cities.loadCitiesAdded();
        cities.subscribeCurrentCity();
    }

    @Test
    public void resolvesTheDeviceFixOrFallsBackToTheIpLocation() {
        TestSubscriber<CityInfo> byFix = cities.createLocationRequest(env.app).test();
        env.locate(113.27, 23.13);
        byFix.awaitDone(5, TimeUnit.SECONDS).assertValue(city -> city.getName().equals("广州市") && city.getCode().equals("440100")).assertComplete();

        // no fix in time: the placeholder is not taken for a position, the IP location stands in
        env.server.addNetwork("127.0.0.1", "420100");
        TestSubscriber<CityInfo> byIp = cities.createLocationRequest(env.app).test();
        // Under LocationEnv the computation scheduler runs on this test clock, so 6 s pass at once
        // and the wait for a fix ends without one.
        env.clock.advanceTimeBy(6, TimeUnit.SECONDS);
        byIp.awaitDone(5, TimeUnit.SECONDS).assertValue(city -> city.getName().equals("武汉市") && city.getCode().equals("420100")).assertComplete();

        // 440104 becomes 440100, with the last two digits zeroed, while a four-digit code comes
        // back unchanged.
        assertEquals("440100", cities.toSimpleCityCode("440104"));
        assertEquals("4401", cities.toSimpleCityCode("4401"));
    }
}
