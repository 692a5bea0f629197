package ad.source.model.installer;

import java.util.HashMap;
import java.util.Map;

/** The loaded ads by ad id: install(id, ad) keeps one, install(id, null) drops it. */
public final class ApkInstaller {
    private static final ApkInstaller INSTANCE = new ApkInstaller();
    private final Map<String, Object> installed = new HashMap<>();

    public static ApkInstaller getInstance() {
        return INSTANCE;
    }

    public synchronized void install(String id, Object ad) {
        if (ad == null) {
            installed.remove(id);
        } else {
            installed.put(id, ad);
        }
    }

    public synchronized Object get(String id) {
        return installed.get(id);
    }
}
