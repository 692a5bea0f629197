/*
 * Runnable that calls play() on its MediaPlayer when run, here once prepare() completes.
 */
package com.vellafen.apiimpl.ad.support.media;

import androidx.media2.player.MediaPlayer;

final class PlaybackStarter implements Runnable {
    private final MediaPlayer player;
    public PlaybackStarter(MediaPlayer player) {
        this.player = player;
    }

    @Override
    public final void run() {
        player.play();
    }
};
