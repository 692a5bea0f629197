package live.player.sdk.core.media.listener;

/** Stand-in for the Kuaishou live player's video size callback. */
public interface VideoSizeListener {
    void onVideoSizeChanged(int width, int height);
}
