package sdk.ads.common.media.video;

/**
 * The state of video ads: the network of the last ad opened, whether a video ad is playing,
 * and whether the last one was closed.
 */
public final class VideoState {
    public static String lastOpenedSource = "";
    public static boolean videoPlaying;
    public static boolean videoClosed;

    private VideoState() {
    }

    public static void recordOpen(String source) {
        lastOpenedSource = source;
    }

    public static void setVideoClosed(boolean closed) {
        videoClosed = closed;
        if (closed) {
            videoPlaying = false;
        }
    }

    public static void onVideoOpened() {
        videoPlaying = true;
        videoClosed = false;
    }
}
