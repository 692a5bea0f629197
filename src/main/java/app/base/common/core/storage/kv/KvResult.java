package app.base.common.core.storage.kv;

/**
 * The outcome of a write to the key-value store: the key written.
 */
public final class KvResult {
    private final String key;

    KvResult(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return "KvResult(" + key + ")";
    }
}
