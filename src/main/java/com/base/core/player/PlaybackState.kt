package com.base.core.player

/**
 * The player states a page can observe.
 */
enum class PlaybackState {
    ERROR, BUFFERING, READY, COMPLETE, PLAYING, PAUSE
}
