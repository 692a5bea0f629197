/*
 * Lazy initializer for GeoFetcher's key: each invoke reads the current static AmapLocator apiKey,
 * so a fetcher keeps the key set at first use.
 */
package app.location.amap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GeoKeySupplier extends Lambda<String> implements Function0<String> {
    public static final GeoKeySupplier INSTANCE;

    @Override
    public final String invoke() {
        return AmapLocator.Companion.getApiKey();
    }

    public GeoKeySupplier() {
        super(0);
    }

    static {
        INSTANCE = new GeoKeySupplier();
    }

}
