/*
 * Reads a stored new-user time from the default MMKV store through one lazily created shared
 * instance, which callers reach with Companion.getInstance.
 */
package app.filter.track;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class KvStore {

    /**
     * Created on the first getValue call through KvStoreFactory.
     */
    public static final Lazy<KvStore> lazyInstance = LazyKt.lazy(KvStoreFactory.instance);

    public final MMKV kv;

    public KvStore() {
        kv = MMKV.defaultMMKV();
    }

    public final long getNewUserTime() {
        // Returns 0 when the key has never been written.
        return kv.decodeLong("app:new:user", 0L);
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * Instance
         *
         * @return 全局唯一单例
         */
        public final KvStore getInstance() {
            return lazyInstance.getValue();
        }

    }

    public static final Companion Companion = new Companion();
}
