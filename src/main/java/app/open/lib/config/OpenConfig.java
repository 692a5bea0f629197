package app.open.lib.config;

import com.tencent.mmkv.MMKV;

/**
 * The open lib's stored settings: when the lock-screen news and the recommend card screen were
 * closed for 24 hours, whether they are closed for good, and when the user agreed to the terms.
 */
public final class OpenConfig {
    public static final Companion Companion = new Companion();
    private static final OpenConfig instance = new OpenConfig();

    private static final String KEY_NEWS_CLOSE_TIME = "open_news_close_time";
    private static final String KEY_CARD_SCREEN_CLOSE_TIME = "open_card_screen_close_time";
    private static final String KEY_NEWS_CLOSE_FOREVER = "open_news_close_forever";
    private static final String KEY_CARD_SCREEN_CLOSE_FOREVER = "open_card_screen_close_forever";
    private static final String KEY_AGREE_TIME = "open_agree_time";

    private OpenConfig() {
    }

    public static OpenConfig getInstance() {
        return instance;
    }

    private static MMKV kv() {
        return MMKV.defaultMMKV();
    }

    public long getNewsCloseTime() {
        return kv().decodeLong(KEY_NEWS_CLOSE_TIME, 0L);
    }

    public void setNewsCloseTime(long time) {
        kv().encode(KEY_NEWS_CLOSE_TIME, time);
    }

    public long getCardScreenCloseTime() {
        return kv().decodeLong(KEY_CARD_SCREEN_CLOSE_TIME, 0L);
    }

    public void setCardScreenCloseTime(long time) {
        kv().encode(KEY_CARD_SCREEN_CLOSE_TIME, time);
    }

    public boolean isNewsCloseForever() {
        return kv().decodeBool(KEY_NEWS_CLOSE_FOREVER, false);
    }

    public void setNewsCloseForever(boolean closed) {
        kv().encode(KEY_NEWS_CLOSE_FOREVER, closed);
    }

    public boolean isCardScreenCloseForever() {
        return kv().decodeBool(KEY_CARD_SCREEN_CLOSE_FOREVER, false);
    }

    public void setCardScreenCloseForever(boolean closed) {
        kv().encode(KEY_CARD_SCREEN_CLOSE_FOREVER, closed);
    }

    /** When the user agreed to the user agreement and privacy policy; 0 until then. */
    public long getAgreeTime() {
        return kv().decodeLong(KEY_AGREE_TIME, 0L);
    }

    public void setAgreeTime(long time) {
        kv().encode(KEY_AGREE_TIME, time);
    }

    public static final class Companion {
        private Companion() {
        }

        public OpenConfig getInstance() {
            return instance;
        }
    }
}
