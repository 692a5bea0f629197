package com.app.scenes.network.api;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Url;

/** Fetches a URL; the body is read in full (not streamed), so its progress is reported. */
public interface DownloadApi {
    @GET
    Observable<ResponseBody> download(@Url String url);
}
