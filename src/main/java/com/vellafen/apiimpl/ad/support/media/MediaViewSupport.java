package com.vellafen.apiimpl.ad.support.media;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.media2.common.MediaMetadata;
import androidx.media2.common.UriMediaItem;
import androidx.media2.player.MediaPlayer;
import androidx.media2.widget.VideoView;

import app.base.media.image.loader.ImageLoader;

/**
 * Builds the media view for an ad: a media2 VideoView with its own MediaPlayer for video, or an
 * ImageView for anything else.
 */
public final class MediaViewSupport {
    public final View createVideoView(final Context context, final String url, LifecycleOwner owner) {
        final VideoView playerView = new VideoView(context);
        final MediaMetadata metadata = new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, "Video")
                .build();
        final UriMediaItem item = new UriMediaItem.Builder(Uri.parse(url))
                .setMetadata(metadata)
                .build();
        final MediaPlayer player = new MediaPlayer(context);
        playerView.setPlayer(player);
        player.setMediaItem(item);
        // Playback starts only once prepare() has completed; the listener runs on the main thread.
        player.prepare().addListener(new PlaybackStarter(player), ContextCompat.getMainExecutor(context));
        // With no owner, nothing pauses, resumes or closes the player when the screen changes.
        if (owner != null) {
            final Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle != null) {
                // Pauses on ON_PAUSE and plays again on ON_RESUME, so the video stops while the
                // host is not in the foreground; ON_DESTROY closes the player and lets go of it.
                lifecycle.addObserver(new LifecycleObserver() {
                    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                    public final void onPause() {
                        player.pause();
                    }

                    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                    public final void onResume() {
                        player.play();
                    }

                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    public final void onDestroy() throws Exception {
                        lifecycle.removeObserver(this);
                        player.close();
                    }
                });
            }
        }
        return playerView;
    }

    public final View createImageView(final Context context, final String url, LifecycleOwner owner) {
        final ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Mask 28 = 4 + 8 + 16 marks the third to fifth parameters as defaulted, so the three
        // zeros passed here are ignored.
        ImageLoader.load$default(ImageLoader.Companion.getInstance(), view, url, 0, 0, 0, 28, null);
        return view;
    }

    // Type 2 is a video, any other type is shown as an image.
    public final View createView(Context context, String url, int type, LifecycleOwner owner) {
        return type != 2 ? createImageView(context, url, owner) : createVideoView(context, url, owner);
    }
}
