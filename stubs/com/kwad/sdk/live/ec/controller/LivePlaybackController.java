package com.kwad.sdk.live.ec.controller;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;

import com.kwad.sdk.api.core.fragment.KsFragment;
import com.kwad.sdk.contentalliance.detail.video.DetailVideoView;
import com.kwad.sdk.contentalliance.detail.video.VideoPlayStateListener;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Kuaishou SDK's live replay player: plays the replay video of the view's video
 * info with android.media.MediaPlayer on the DetailVideoView, and tells its VideoPlayStateListeners.
 * It is also its own play module (pause and resume with the page).
 */
public class LivePlaybackController implements TextureView.SurfaceTextureListener {
    private final DetailVideoView videoView;
    private final List<VideoPlayStateListener> listeners = new CopyOnWriteArrayList<>();
    private MediaPlayer player;
    private Surface surface;
    private boolean prepared;
    private boolean playing;
    private boolean wanted;

    public LivePlaybackController(KsFragment fragment, DetailVideoView videoView, AdTemplate adTemplate, int pagerIndex) {
        this.videoView = videoView;
        videoView.setSurfaceTextureListener(this);
    }

    public LivePlaybackController getPlayModule() {
        return this;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void registerVideoListener(VideoPlayStateListener listener) {
        listeners.add(listener);
    }

    public void unregisterVideoListener(VideoPlayStateListener listener) {
        listeners.remove(listener);
    }

    public void startPlay() {
        release();
        player = new MediaPlayer();
        wanted = true;
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (wanted) {
                begin();
            }
        });
        player.setOnInfoListener((mp, what, extra) -> {
            for (VideoPlayStateListener l : listeners) {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    l.onVideoPlayBufferingPaused();
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    l.onVideoPlayBufferingPlaying();
                }
            }
            return false;
        });
        player.setOnCompletionListener(mp -> {
            playing = false;
            for (VideoPlayStateListener l : listeners) {
                l.onVideoPlayCompleted();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            fail(what, extra);
            return true;
        });
        for (VideoPlayStateListener l : listeners) {
            l.onVideoPreparing();
        }
        try {
            player.setDataSource(videoView.getVideoInfo().videoUrl);
            if (surface != null) {
                player.setSurface(surface);
            }
            player.prepareAsync();
        } catch (Exception e) {
            fail(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    private void begin() {
        player.start();
        playing = true;
        for (VideoPlayStateListener l : listeners) {
            l.onVideoPlayStart();
            l.onVideoPlaying();
        }
    }

    private void fail(int what, int extra) {
        playing = false;
        for (VideoPlayStateListener l : listeners) {
            l.onVideoPlayError(what, extra);
        }
    }

    public void pause() {
        wanted = false;
        if (playing) {
            player.pause();
            playing = false;
        }
    }

    public void resume() {
        if (player != null) {
            wanted = true;
            if (prepared && !playing) {
                begin();
            }
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        playing = false;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (player != null) {
            player.setSurface(null);
        }
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
