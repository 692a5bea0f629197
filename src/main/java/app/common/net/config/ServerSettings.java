package app.common.net.config;

import com.common.lib.base.util.app.AppContextProvider;
import com.tencent.mmkv.MMKV;

import net.xnmandroiddkw.oactsspeed.R;

/**
 * Where the app's server is: the stored setting, else the address in the resources.
 */
public final class ServerSettings {
    static final String KEY_BASE_URL = "app:server:base_url";

    private ServerSettings() {
    }

    public static String getBaseUrl() {
        return MMKV.defaultMMKV().decodeString(KEY_BASE_URL,
                AppContextProvider.get().getString(R.string.app_server_base_url));
    }

    public static void setBaseUrl(String url) {
        MMKV.defaultMMKV().encode(KEY_BASE_URL, url);
    }
}
