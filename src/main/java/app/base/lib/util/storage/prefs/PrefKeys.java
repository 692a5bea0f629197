package app.base.lib.util.storage.prefs;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Keys of the key-value store.
 */
public final class PrefKeys {
    public static final Quota quota = new Quota();

    private PrefKeys() {
    }

    /** Keys of the content quotas: today's and this week's counts. */
    public static final class Quota {
        private Quota() {
        }

        public String videoKey() {
            return "quota:video:" + stamp("yyyyMMdd");
        }

        public String dailyKey() {
            return "quota:daily:" + stamp("yyyyMMdd");
        }

        public String weeklyKey() {
            return "quota:weekly:" + stamp("YYYYww");
        }

        /** The count of blocks of one kind ("key", "daily", "weekly") for one scene. */
        public String blockedKey(String kind, int scene) {
            return "quota:blocked:" + kind + ":" + scene;
        }

        private static String stamp(String pattern) {
            return new SimpleDateFormat(pattern, Locale.US).format(new Date());
        }
    }
}
