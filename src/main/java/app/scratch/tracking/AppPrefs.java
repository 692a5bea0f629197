/*
 * Persists small app settings in the default MMKV key-value store, reached through one lazily
 * built instance from Companion.getInstance. Phrase configuration strings live under dotted keys
 * and have getters and setters. The account flag and the lottery and phrase counts are only
 * written here, under colon-separated keys.
 */
package app.scratch.tracking;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppPrefs {
    public static final Companion Companion = new Companion(null);
    /**
     * LazyKt.lazy with no mode argument is synchronized, so concurrent first calls to getInstance
     * still build a single AppPrefs via AppPrefsFactory.
     */
    public static final Lazy<AppPrefs> instanceLazy = LazyKt.lazy(AppPrefsFactory.instance);
    public final MMKV mmkv;

    public AppPrefs() {
        this.mmkv = MMKV.defaultMMKV();
    }

    /**
     * Lets AppPrefsFactory construct the class; the marker is ignored and is passed as null.
     */
    public /* synthetic */ AppPrefs(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Returns the empty string when this key has never been written.
     */
    public final String getDayPhraseConfig() {
        return this.mmkv.decodeString("phrase.day.config", "");
    }

    public final String getTotalPhraseConfig() {
        return this.mmkv.decodeString("phrase.total.config", "");
    }

    public final void setDayPhraseConfig(String str) {
        this.mmkv.encode("phrase.day.config", str);
    }

    /**
     * The "app:" keys are written with encode, like the phrase config, whose keys are dotted
     * instead.
     */
    public final void setHasAccount(boolean z) {
        this.mmkv.encode("app:has:account", z);
    }

    public final void setLotteryNum(int i) {
        this.mmkv.encode("app:step:lottery:num", i);
    }

    public final void setPhraseNum(int i) {
        this.mmkv.encode("app:step:phrase:num", i);
    }

    public final void setTotalPhraseConfig(String str) {
        this.mmkv.encode("phrase.total.config", str);
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AppPrefs getInstance() {
            return AppPrefs.instanceLazy.getValue();
        }
    }
}
