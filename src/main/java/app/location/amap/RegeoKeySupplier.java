/*
 * Lazy initializer for RegeoFetcher's key; invoke returns the static apiKey current at the
 * fetcher's first request, which the fetcher then keeps.
 */
package app.location.amap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RegeoKeySupplier extends Lambda<String> implements Function0<String> {
    public static final RegeoKeySupplier INSTANCE;

    @Override
    public final String invoke() {
        return AmapLocator.Companion.getApiKey();
    }

    public RegeoKeySupplier() {
        super(0);
    }

    static {
        INSTANCE = new RegeoKeySupplier();
    }

}
