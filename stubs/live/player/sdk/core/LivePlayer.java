package live.player.sdk.core;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.Surface;

import live.player.sdk.core.listener.LiveListener;
import live.player.sdk.core.media.listener.VideoSizeListener;

/**
 * Stand-in for the Kuaishou live player: plays the first CDN address of its play config with
 * android.media.MediaPlayer; the stream's end is the live's end. start() (re)opens the stream,
 * pause() holds it, resume() goes on after a hold.
 */
public class LivePlayer {
    private final LivePlayerParams params;
    private final Media media = new Media();
    private MediaPlayer player;
    private LiveListener liveListener;
    private VideoSizeListener sizeListener;
    private Surface surface;
    private boolean prepared;
    private boolean held;

    LivePlayer(LivePlayerParams params) {
        this.params = params;
    }

    public void setLiveListener(LiveListener listener) {
        liveListener = listener;
    }

    public Media getMediaPlayer() {
        return media;
    }

    public void start() {
        release();
        held = false;
        if (params.playConfig == null || params.playConfig.cdnNodes.isEmpty()) {
            Log.w("LivePlayer", "no stream to play for live " + params.liveId);
            return;
        }
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (!held) {
                mp.start();
            }
        });
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            if (sizeListener != null) {
                sizeListener.onVideoSizeChanged(width, height);
            }
        });
        player.setOnCompletionListener(mp -> {
            if (liveListener != null) {
                liveListener.onLiveEnd();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            Log.w("LivePlayer", "stream error " + what + "/" + extra);
            return true;
        });
        try {
            player.setDataSource(params.playConfig.cdnNodes.get(0).url);
            if (surface != null) {
                player.setSurface(surface);
            }
            player.prepareAsync();
        } catch (Exception e) {
            Log.w("LivePlayer", "stream not opened: " + e);
        }
    }

    public void pause() {
        held = true;
        if (player != null && prepared) {
            player.pause();
        }
    }

    public void resume() {
        held = false;
        if (player != null && prepared) {
            player.start();
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
    }

    /** The player's media side: its surface and video size. */
    public class Media {
        public void setSurface(Surface s) {
            surface = s;
            if (player != null) {
                player.setSurface(s);
            }
        }

        public void setVideoSizeListener(VideoSizeListener listener) {
            sizeListener = listener;
        }
    }
}
