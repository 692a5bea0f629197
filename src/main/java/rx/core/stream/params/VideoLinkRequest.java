/*
 * Builds the request for the video/link endpoint and expects a VideoInfo reply.
 */
package rx.core.stream.params;

import app.common.net.params.RequestParams;
import app.main.core.data.remote.http.client.ApiRequest;
import app.main.core.data.remote.model.VideoInfo;

/**
 * The video link request to the app's server.
 */
public final class VideoLinkRequest {
    private VideoLinkRequest() {
    }

    public static ApiRequest<VideoInfo> requestParams() {
        RequestParams params = RequestParams.Companion.getInstance();
        // The shared parameters are read and encoded on every call, not once.
        return new ApiRequest<>("video/link", params.encode(params.params()), VideoInfo.class);
    }
}
