/*
 * Drives HomeDataImpl's suspend methods from Java through runBlocking and checks them against
 * MenuStore, the storage they read and write. The business menu comes from the saved list unless
 * that list is empty or cannot be parsed. The home menu comes back as three fixed types and
 * empties what was saved. Icon lookup maps known types and falls back for any other.
 */
package app.home.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.xnmandroiddkw.oactsspeed.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.common.base.storage.MenuStore;
import app.core.model.menu.BusinessMenuItem;
import app.core.model.menu.HomeMenuItem;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The wifi home's menu data: defaults, what is saved, and the icons. */
@RunWith(RobolectricTestRunner.class)
public class HomeDataImplTest {
    private final HomeDataImpl data = new HomeDataImpl();

    /**
     * Flattens the business menu to strings so that one assertion compares whole lists: the type
     * number, with "+" appended when the helper flag is on, so type 7 with the helper gives "7+"
     * and type 28 without it gives "28".
     */
    private List<String> business() throws InterruptedException {
        // runBlocking hands the continuation to the lambda as its second argument, which is how
        // Java calls the suspend getter and waits for its list.
        List<BusinessMenuItem> items = BuildersKt.<List<BusinessMenuItem>>runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> data.getBusinessMenuList(cont));
        List<String> out = new ArrayList<>();
        for (BusinessMenuItem item : items) {
            out.add(item.getType() + (item.getHelperVisible() ? "+" : ""));
        }
        return out;
    }

    /**
     * With no arguments this saves an empty list, which MenuStore then holds as "[]".
     */
    private void saveBusiness(BusinessMenuItem... items) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> data.saveBusinessMenuList(Arrays.asList(items), cont));
    }

    @Test
    public void businessMenuIsTheSavedOneElseTheDefaults() throws Exception {
        List<String> defaults = Arrays.asList("7+", "28", "8+", "2", "25", "12+", "4+", "10", "14", "30");
        assertEquals(defaults, business());

        // Saved order is kept and the helper flag comes from each saved item, not from the
        // defaults: 25 saved with true reads back as "25+" although the default shows "25".
        saveBusiness(new BusinessMenuItem(25, true), new BusinessMenuItem(2, false));
        assertEquals(Arrays.asList("25+", "2"), business());

        // an empty saved list, or text that is no list, gives the defaults again
        saveBusiness();
        assertEquals("[]", MenuStore.getInstance().getBusinessMenu());
        assertEquals(defaults, business());
        // Writing raw text into MenuStore bypasses the saver, so the getter has to cope with text
        // it cannot parse.
        MenuStore.getInstance().setBusinessMenu("{not json");
        assertEquals(defaults, business());
    }

    @Test
    public void homeMenuIsAlwaysTheDefaultsAndClearsWhatWasSaved() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> data.saveHomeMenuList(Arrays.asList(new HomeMenuItem(5)), cont));
        // The saver did write: the stored text includes the type 5.
        assertTrue(MenuStore.getInstance().getHomeMenu().contains("5"));

        List<HomeMenuItem> home = BuildersKt.<List<HomeMenuItem>>runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> data.getHomeMenuList(cont));
        List<Integer> types = new ArrayList<>();
        for (HomeMenuItem item : home) {
            types.add(item.getType());
        }
        assertEquals(Arrays.asList(31, 32, 24), types);
        // Reading the home menu leaves the stored text empty, so the earlier save does not survive
        // a read.
        assertEquals("", MenuStore.getInstance().getHomeMenu());
    }

    @Test
    public void iconsFollowTheMenuTypeWithSignalBoostForOthers() {
        assertEquals(R.drawable.wifi_icon_scenes_network_test, data.getIconResId(28));
        assertEquals(R.drawable.wifi_icon_scenes_hot_sharing, data.getIconResId(32));
        // 99 is not one of the types checked here and gets the signal-boost icon.
        assertEquals(R.drawable.wifi_icon_scenes_signal_boost, data.getIconResId(99));
    }
}
