package app.base.common.core.storage.kv;

import com.tencent.mmkv.MMKV;

import java.util.NoSuchElementException;

import common.json.gson.GsonHelper;
import io.reactivex.rxjava3.core.Single;

/**
 * Values kept as JSON text in the app's key-value store.
 */
public final class KvLite {
    public static final Companion Companion = new Companion();
    private static final Async ASYNC = new Async();

    private KvLite() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** The store with reads and writes as Singles, run when subscribed. */
        public Async getAsync() {
            return ASYNC;
        }
    }

    public static final class Async {
        private Async() {
        }

        /** The stored JSON text; fails with NoSuchElementException where the key was never written. */
        public Single<String> getKv(String key) {
            return Single.fromCallable(() -> {
                String value = MMKV.defaultMMKV().decodeString(key, null);
                if (value == null) {
                    throw new NoSuchElementException("no value for " + key);
                }
                return value;
            });
        }

        /** Stores the value as JSON text. */
        public Single<KvResult> putKv(String key, Object value) {
            return Single.fromCallable(() -> {
                MMKV.defaultMMKV().encode(key, GsonHelper.toJson(value));
                return new KvResult(key);
            });
        }
    }
}
