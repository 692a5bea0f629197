/*
 * Keeps the home and business menu JSON under two fixed keys of the default MMKV store, through
 * one shared instance. Reading a key that was never written gives the empty string. Clearing the
 * home menu writes the empty string rather than removing the key, so readers see both cases alike.
 */
package app.core.common.base.storage;

import com.tencent.mmkv.MMKV;

/**
 * Stored wifi home menus (JSON text) in the key-value store.
 */
public final class MenuStore {
    private static final String KEY_HOME = "menu:home";
    private static final String KEY_BUSINESS = "menu:business";
    private static final MenuStore INSTANCE = new MenuStore();

    public static MenuStore getInstance() {
        return INSTANCE;
    }

    public String getHomeMenu() {
        return MMKV.defaultMMKV().decodeString(KEY_HOME, "");
    }

    public void setHomeMenu(String json) {
        MMKV.defaultMMKV().encode(KEY_HOME, json);
    }

    public void clearHomeMenu() {
        MMKV.defaultMMKV().encode(KEY_HOME, "");
    }

    public String getBusinessMenu() {
        return MMKV.defaultMMKV().decodeString(KEY_BUSINESS, "");
    }

    public void setBusinessMenu(String json) {
        MMKV.defaultMMKV().encode(KEY_BUSINESS, json);
    }
}
