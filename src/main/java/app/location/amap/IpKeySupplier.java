/*
 * Lazy initializer for IpLocationFetcher's key; invoke returns whatever static apiKey is set when
 * the fetcher first asks, and the fetcher keeps it.
 */
package app.location.amap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IpKeySupplier extends Lambda<String> implements Function0<String> {
    public static final IpKeySupplier INSTANCE;

    @Override
    public final String invoke() {
        return AmapLocator.Companion.getApiKey();
    }

    public IpKeySupplier() {
        super(0);
    }

    static {
        INSTANCE = new IpKeySupplier();
    }

}
