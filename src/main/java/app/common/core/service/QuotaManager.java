package app.common.core.service;

import com.tencent.mmkv.MMKV;

import app.base.lib.config.remote.limit.Limits;
import app.base.lib.util.storage.prefs.PrefKeys;

/**
 * Checks the content quotas against the counts in the key-value store, and counts the blocks.
 */
public final class QuotaManager {
    private QuotaManager() {
    }

    /** Whether the count under a quota key has reached the video limit. */
    public static boolean isKeyBlocked(String key) {
        return MMKV.defaultMMKV().decodeInt(key, 0) >= Limits.getVideoLimit();
    }

    public static boolean isDailyLimited() {
        return MMKV.defaultMMKV().decodeInt(PrefKeys.quota.dailyKey(), 0) >= Limits.getDailyLimit();
    }

    public static boolean isWeeklyLimited() {
        return MMKV.defaultMMKV().decodeInt(PrefKeys.quota.weeklyKey(), 0) >= Limits.getWeeklyLimit();
    }

    public static void recordKey(int scene) {
        count(PrefKeys.quota.blockedKey("key", scene));
    }

    public static void recordDaily(int scene) {
        count(PrefKeys.quota.blockedKey("daily", scene));
    }

    public static void recordWeekly(int scene) {
        count(PrefKeys.quota.blockedKey("weekly", scene));
    }

    private static void count(String key) {
        MMKV kv = MMKV.defaultMMKV();
        kv.encode(key, kv.decodeInt(key, 0) + 1);
    }
}
