package com.kwad.sdk.core.network;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import livesdk.core.network.config.ServerSettings;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import sdk.core.base.util.thread.UiThreadUtil;

/**
 * Stand-in for the Kuaishou SDK's request runner: posts the request's JSON body, with the live
 * SDK's common fields under "common", to the live server (ServerSettings) over OkHttp on a
 * background thread, parses the answer and calls back on the main thread. A cancelled request
 * ends with NetworkErrors.IGNORED.
 */
public abstract class RequestHandler<R extends BaseRequest, T extends BaseResultData> {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "ksad-request");
        t.setDaemon(true);
        return t;
    });
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private volatile boolean cancelled;

    public interface Callback<T> {
        void onSuccess(T data);

        void onError(int code, String msg);
    }

    public abstract R createRequest();

    public abstract T parseData(String json) throws JSONException;

    public void request(Callback<T> callback) {
        send(createRequest(), callback);
    }

    public void cancel() {
        cancelled = true;
    }

    public void send(final R request, final Callback<T> callback) {
        EXECUTOR.execute(() -> {
            T data = null;
            NetworkErrors error = null;
            String msg = null;
            try {
                JSONObject body = new JSONObject(request.getBody());
                body.put("common", new JSONObject(ServerSettings.commonParams()));
                Request http = new Request.Builder().url(ServerSettings.baseUrl() + request.getPath())
                        .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
                OkHttpClient client = CLIENT.newBuilder().callTimeout(ServerSettings.timeout(), TimeUnit.SECONDS).build();
                try (Response response = client.newCall(http).execute()) {
                    String text = response.body().string();
                    if (!response.isSuccessful()) {
                        error = NetworkErrors.NETWORK_ERROR;
                        msg = "HTTP " + response.code();
                    } else {
                        data = parseData(text);
                        if (data.result != 1) {
                            error = NetworkErrors.SERVER_ERROR;
                            msg = data.errorMsg;
                        }
                    }
                }
            } catch (JSONException e) {
                error = NetworkErrors.PARSE_ERROR;
                msg = e.getMessage();
            } catch (IOException | IllegalArgumentException e) {
                error = NetworkErrors.NETWORK_ERROR;
                msg = e.getMessage();
            }
            final T result = data;
            final NetworkErrors failure = error;
            final String message = msg;
            UiThreadUtil.post(() -> {
                if (cancelled) {
                    callback.onError(NetworkErrors.IGNORED.code, "cancelled");
                } else if (failure != null) {
                    callback.onError(failure.code, message);
                } else {
                    callback.onSuccess(result);
                }
            });
        });
    }
}
