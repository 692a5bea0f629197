package app.framework.ui.nav.tab.config;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.framework.ui.nav.tab.BaseTab;
import app.nav.tab.bottom.CameraTab;
import app.nav.tab.bottom.DazibaoVideoTab;
import app.nav.tab.bottom.MineHomeTab;
import app.nav.tab.bottom.MineTab;
import app.nav.tab.bottom.PuzzleTab;
import app.nav.tab.bottom.VideoTab;
import app.nav.tab.bottom.WeatherHomeTab;
import app.nav.tab.bottom.WeatherRedPackTab;
import app.nav.tab.bottom.WifiHomeTab;
import app.nav.tab.bottom.WifiTab;

/**
 * The bottom bar's tabs and the order of each, by tab type. By default the order is the place in
 * the list below; a remote configuration may set other orders.
 */
public final class TabRegistry {
    private static final TabRegistry INSTANCE = new TabRegistry();

    private final List<BaseTab> tabs = Arrays.asList(new WifiHomeTab(), new WifiTab(),
            new VideoTab(), new DazibaoVideoTab(), new WeatherHomeTab(), new WeatherRedPackTab(),
            new PuzzleTab(), new CameraTab(), new MineHomeTab(), new MineTab());
    private final SparseIntArray orders = new SparseIntArray();

    private TabRegistry() {
        for (int i = 0; i < tabs.size(); i++) {
            orders.put(tabs.get(i).getType(), i + 1);
        }
    }

    public static TabRegistry getInstance() {
        return INSTANCE;
    }

    /** The order given for a tab type, 0 for a type that is not registered. */
    public int getOrder(int type) {
        return orders.get(type);
    }

    public void setOrder(int type, int order) {
        orders.put(type, order);
    }

    /** The enabled tabs, by their order. */
    public List<BaseTab> getTabs() {
        List<BaseTab> shown = new ArrayList<>();
        for (BaseTab tab : tabs) {
            if (tab.isEnabled()) {
                shown.add(tab);
            }
        }
        Collections.sort(shown, Comparator.comparingInt(tab -> getOrder(tab.getType())));
        return shown;
    }
}
