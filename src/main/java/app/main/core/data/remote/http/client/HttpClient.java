/*
 * Turns an ApiRequest into a Single that runs a blocking OkHttp call on the io scheduler. The URL
 * is the configured base URL plus the request path, with the encoded parameters in query parameter
 * p. A successful body is parsed by Gson as a Response of the request's data type. An HTTP error
 * status keeps its code and message, and an IO or runtime failure becomes code -1 with the
 * exception text, so subscribers get every failure as a value, not as an error.
 */
package app.main.core.data.remote.http.client;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import app.common.net.config.ServerSettings;
import app.main.core.data.remote.model.Response;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Calls the app's server (see {@link ServerSettings}) off the main thread. A failed call gives a
 * Response with a non-zero code and no data rather than an error.
 */
public final class HttpClient {
    private static final HttpClient INSTANCE = new HttpClient();

    private final OkHttpClient http = new OkHttpClient();
    private final Gson gson = new Gson();

    private HttpClient() {
    }

    public static HttpClient instance() {
        return INSTANCE;
    }

    public <T> Single<Response<T>> request(ApiRequest<T> request) {
        // fromCallable defers the call to subscription, so each subscription sends its own
        // request.
        return Single.fromCallable(() -> this.<T>execute(request)).subscribeOn(Schedulers.io());
    }

    private <T> Response<T> execute(ApiRequest<T> request) {
        HttpUrl url = HttpUrl.get(ServerSettings.getBaseUrl()).newBuilder()
                .addPathSegments(request.path).addQueryParameter("p", request.params).build();
        try (okhttp3.Response response = http.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                return new Response<>(response.code(), response.message(), null);
            }
            // TypeToken builds Response<dataType> at runtime, since the generic T is erased.
            return gson.fromJson(response.body().string(),
                    TypeToken.getParameterized(Response.class, request.dataType).getType());
        } catch (IOException | RuntimeException e) {
            return new Response<>(-1, String.valueOf(e), null);
        }
    }
}
