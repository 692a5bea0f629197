package app.common.core.router.config.flags;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.common.lib.base.util.app.AppContextProvider;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import pager.content.api.model.TabContent;

/**
 * The app's feature flags by key: the content configuration of each content tab ("3" video,
 * "4" news, "5" e-commerce). They ship in assets/feature_flags.json; a remote configuration may
 * set or clear them. A content configuration names the page its tab loads ("page": the class of a
 * Fragment, or of a content widget that gives its Fragment by getFragment()).
 */
public final class FeatureFlags {
    private static Map<String, Object> flags;

    private FeatureFlags() {
    }

    /** The flag's configuration, or null where the flag is not set. */
    public static synchronized Object getFlag(String key) {
        return flags().get(key);
    }

    /** Sets a flag; null clears it. */
    public static synchronized void setFlag(String key, Object value) {
        if (value == null) {
            flags().remove(key);
        } else {
            flags().put(key, value);
        }
    }

    /** The content configuration of a content tab id, or null where the tab has none. */
    public static synchronized JSONObject findConfig(String type) {
        Object config = flags().get(type);
        return config instanceof JSONObject ? (JSONObject) config : null;
    }

    /**
     * The tab content of a configuration: its page, made when asked for. A page whose class the
     * app does not hold gives no Fragment; a page that cannot be made throws.
     */
    public static TabContent<Fragment> createTabContent(FragmentActivity activity, JSONObject info) {
        String page = info.optString("page");
        return () -> {
            Class<?> cls;
            try {
                cls = Class.forName(page);
            } catch (ClassNotFoundException e) {
                return null;
            }
            if (Fragment.class.isAssignableFrom(cls)) {
                return activity.getSupportFragmentManager().getFragmentFactory()
                        .instantiate(cls.getClassLoader(), page);
            }
            try {
                Object fragment = cls.getMethod("getFragment").invoke(cls.getDeclaredConstructor().newInstance());
                return fragment instanceof Fragment ? (Fragment) fragment : null;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot make the page " + page, e);
            }
        };
    }

    private static Map<String, Object> flags() {
        if (flags == null) {
            flags = new HashMap<>();
            Context context = AppContextProvider.get();
            try (InputStream in = context.getAssets().open("feature_flags.json")) {
                JSONObject json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    flags.put(key, json.get(key));
                }
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("Cannot read the feature flags", e);
            }
        }
        return flags;
    }
}
