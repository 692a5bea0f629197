/*
 * Builds Retrofit services whose response bodies count bytes as they are read, so a download
 * reports its progress. createService gives each service its own OkHttp client, whose network
 * interceptor swaps every response body for a ProgressBody tied to the given listener.
 * ProgressBody passes the type and length of the wrapped body through and counts bytes only as the
 * caller reads from its source.
 */
package com.app.base.network.download;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * Download services whose response bodies report each read to a listener.
 */
public final class DownloadClient {
    public static final DownloadClient INSTANCE = new DownloadClient();
    /** Retrofit needs a base; the download services are called with full URLs. */
    private static final HttpUrl BASE = HttpUrl.get("http://localhost/");

    private DownloadClient() {
    }

    /**
     * A new client is built per call, so the listener belongs to this one service and services
     * made with other listeners never share its reports.
     */
    public <T> T createService(Class<T> service, DownloadListener listener) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addNetworkInterceptor(chain -> {
                    Response response = chain.proceed(chain.request());
                    // Only the body is replaced; status and headers stay as received.
                    return response.newBuilder().body(new ProgressBody(response.body(), listener)).build();
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(BASE)
                .client(client)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(service);
    }

    /** A body that reports each read: its size, the body's length and the bytes read so far. */
    private static final class ProgressBody extends ResponseBody {
        private final ResponseBody body;
        private final BufferedSource source;

        ProgressBody(ResponseBody body, DownloadListener listener) {
            this.body = body;
            // The source is wrapped once here, so every read through source() adds to the same
            // running total.
            this.source = Okio.buffer(new ForwardingSource(body.source()) {
                private long read;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long n = super.read(sink, byteCount);
                    // A read at the end of the body returns -1 and is neither counted nor
                    // reported. Example: a 1000-byte body read as 400 then 600 bytes reports (400,
                    // 1000, 400) and then (600, 1000, 1000).
                    if (n > 0) {
                        read += n;
                        listener.onProgress(n, body.contentLength(), read);
                    }
                    return n;
                }
            });
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            return source;
        }
    }
}
