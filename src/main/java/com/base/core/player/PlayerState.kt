package com.base.core.player

/**
 * One published state of a player.
 */
data class PlayerState(val state: PlaybackState)
