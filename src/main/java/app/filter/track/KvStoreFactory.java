/*
 * Supplies the zero-argument function that the lazy KvStore holder calls; each invoke builds a new
 * KvStore over the default MMKV store.
 */
package app.filter.track;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class KvStoreFactory extends Lambda<KvStore> implements Function0<KvStore> {

    public static final KvStoreFactory instance = new KvStoreFactory();

    public KvStoreFactory() {
        super(0);
    }

    @Override
    public final KvStore invoke() {
        return new KvStore();
    }
}
