/*
 * Lazy initializer for AmapLocator's OkHttpClient: invoke builds a new client through
 * HttpClients.create, and the lazy wrapper makes that happen once per locator, on its first
 * request.
 */
package app.location.amap;

import okhttp3.OkHttpClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.base.core.common.util.http.HttpClients;

public final class HttpClientSupplier extends Lambda<OkHttpClient> implements Function0<OkHttpClient> {
    public static final HttpClientSupplier INSTANCE;

    @Override
    public final OkHttpClient invoke() {
        return HttpClients.create(true, true);
    }

    public HttpClientSupplier() {
        super(0);
    }

    static {
        INSTANCE = new HttpClientSupplier();
    }

}
