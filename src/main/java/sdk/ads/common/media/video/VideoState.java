package sdk.ads.common.media.video;

/**
 * Where the ad manager tells of video ads: opened (and from which network) and closed. Nothing
 * in the app reads a video ad's state, so none is kept.
 */
public final class VideoState {
    private VideoState() {
    }

    public static void recordOpen(String source) {
    }

    public static void setVideoClosed(boolean closed) {
    }

    public static void onVideoOpened() {
    }
}
