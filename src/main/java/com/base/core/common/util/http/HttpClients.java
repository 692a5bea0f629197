package com.base.core.common.util.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Builds the app's HTTP clients.
 */
public final class HttpClients {
    private HttpClients() {
    }

    /**
     * A client with 15-second timeouts that retries a failed connection and follows redirects as
     * asked.
     */
    public static OkHttpClient create(boolean retryOnConnectionFailure, boolean followRedirects) {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .retryOnConnectionFailure(retryOnConnectionFailure)
                .followRedirects(followRedirects)
                .build();
    }
}
