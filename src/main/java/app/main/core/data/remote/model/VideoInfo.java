package app.main.core.data.remote.model;

/**
 * A video link from the app's server.
 */
public final class VideoInfo {
    private final String url;

    public VideoInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return url;
    }
}
