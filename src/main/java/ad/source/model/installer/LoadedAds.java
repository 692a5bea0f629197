package ad.source.model.installer;

import java.util.HashMap;
import java.util.Map;

/** The loaded ads by ad id: put(id, ad) keeps one, put(id, null) drops it. */
public final class LoadedAds {
    private static final LoadedAds INSTANCE = new LoadedAds();
    private final Map<String, Object> loaded = new HashMap<>();

    public static LoadedAds getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String id, Object ad) {
        if (ad == null) {
            loaded.remove(id);
        } else {
            loaded.put(id, ad);
        }
    }

    public synchronized Object get(String id) {
        return loaded.get(id);
    }
}
