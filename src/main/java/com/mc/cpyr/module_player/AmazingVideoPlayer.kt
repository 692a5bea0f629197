/*
 * Streams a URL through an ExoPlayer instance into a caller-supplied FrameLayout and reports
 * playback progress through stateLiveData. The PlayerView is detached from its previous parent on
 * each load and attached to the new container only when the player first reports ready. The
 * lifecycle owner's resume, pause and destroy events drive play, pause and release. load must run
 * before the player reaches ready, because addVideoView reads mediaContainer.
 */
package com.mc.cpyr.module_player

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.base.core.player.PlaybackState
import com.base.core.player.PlayerState
import com.base.core.util.log.Logger
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.video.VideoListener

class AmazingVideoPlayer(private val context: Context, private var lifecycleOwner: LifecycleOwner) {

    private lateinit var videoView: PlayerView
    /**
     * Set by addVideoView and cleared only when removeVideoView actually removes the view, so it
     * keeps the view from being added twice.
     */
    private var isVideoViewAdded: Boolean = false
    /**
     * lateinit, so reading it before the first load throws UninitializedPropertyAccessException.
     */
    lateinit var mediaContainer: FrameLayout
    /**
     * Updated with setValue, which LiveData allows only on the main thread.
     */
    val stateLiveData = MutableLiveData<PlayerState>()
    private lateinit var videoPlayer: SimpleExoPlayer

    private val videoListener = object : VideoListener {
        override fun onVideoSizeChanged(
            width: Int,
            height: Int,
            unappliedRotationDegrees: Int,
            pixelWidthHeightRatio: Float
        ) {
            // A zero height makes this float ratio Infinity or NaN rather than throwing.
            Log.i("player", "onVideoSizeChanged width: $width   height:$height  ratio:${width.toFloat() / height}")
            Log.i("player", "onVideoSizeChanged uiwidth: ${context.resources.displayMetrics.widthPixels}   uiheight: ${context.resources.displayMetrics.heightPixels}")
            // Landscape videos fill the width, portrait ones the height
            if (width > height) {
                videoView.resizeMode = RESIZE_MODE_FIXED_WIDTH
            } else {
                videoView.resizeMode = RESIZE_MODE_FIXED_HEIGHT
            }
        }
    }

    private val eventListener = object : Player.EventListener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            Log.i("player", "onPlaybackStateChanged $playbackState")
            // These are ExoPlayer's idle, buffering, ready and ended codes; idle is reported as
            // ERROR, and any other value leaves the state unchanged.
            when (playbackState) {
                1 -> stateLiveData.value = PlayerState(PlaybackState.ERROR)
                2 -> stateLiveData.value = PlayerState(PlaybackState.BUFFERING)
                3 -> {
                    // READY repeats after each buffering pause, and adding a view that already has
                    // a parent throws, so the view is attached only once per load.
                    if (!isVideoViewAdded) {
                        addVideoView()
                    }
                    stateLiveData.value = PlayerState(PlaybackState.READY)
                }
                4 -> stateLiveData.value = PlayerState(PlaybackState.COMPLETE)
            }
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            Log.i("player", "onPlayWhenReadyChanged $playWhenReady")
        }
    }

    /**
     * The listener properties are declared above this block, so they are already initialized when
     * they are registered.
     */
    init {
        videoView = PlayerView(context)
        videoPlayer = SimpleExoPlayer.Builder(context).build()
        videoView.useController = false
        videoView.player = videoPlayer
        videoPlayer.addVideoListener(videoListener)
        videoPlayer.addListener(eventListener)
        observeLifecycle()
    }

    fun play() {
        Log.i("player", "start play")
        videoPlayer.play()
        // PLAYING is posted at once, before the player is actually ready, and a later READY
        // callback overwrites it.
        stateLiveData.value = PlayerState(PlaybackState.PLAYING)
    }

    fun load(container: FrameLayout, url: String, block: (MutableLiveData<PlayerState>) -> Unit) {
        mediaContainer = container
        // Detaching here clears isVideoViewAdded, so the next READY attaches the view to the new
        // container.
        removeVideoView(videoView)
        videoView.player = videoPlayer
        val dataSourceFactory =
            DefaultDataSourceFactory(context)
        val mediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(url))
        videoPlayer.prepare(mediaSource)
        videoPlayer.setAudioAttributes(AudioAttributes.DEFAULT, true)
        // Playback starts by itself once the media is ready, without a call to play.
        videoPlayer.playWhenReady = true
        videoPlayer.repeatMode = Player.REPEAT_MODE_ONE
        videoPlayer.prepare()
        // The caller gets the LiveData after preparation starts, so observers it attaches see the
        // buffering and ready updates that follow.
        block.invoke(stateLiveData)
    }

    fun removeVideoView(videoView: PlayerView) {
        Logger.getInstance().log("removeVideoView")
        // With no parent, nothing is removed and isVideoViewAdded keeps its value.
        if (videoView.parent == null) return
        val parent = videoView.parent as ViewGroup
        val index: Int = parent.indexOfChild(videoView)
        // indexOfChild returns -1 when the view is not a child of parent.
        if (index >= 0) {
            parent.removeViewAt(index)
            isVideoViewAdded = false
        }
    }

    private fun observeLifecycle() {
        // If the owner is already resumed, the lifecycle replays ON_RESUME at once, so play can
        // run before any load.
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    videoView.onResume()
                    play()
                }
                Lifecycle.Event.ON_PAUSE -> {
                    videoView.onPause()
                    pause()
                }
                Lifecycle.Event.ON_DESTROY -> {
                    // Overlay views are cleared before the player is released.
                    videoView.overlayFrameLayout?.removeAllViews()
                    release()
                }
                else -> {
                }
            }
        })
    }

    private fun addVideoView() {
        Logger.getInstance().log("addVideoView")
        mediaContainer.addView(videoView)
        isVideoViewAdded = true
    }

    fun release() {
        // ExoPlayer does not allow a released player to be used again, so this instance should not
        // be loaded or played afterwards.
        videoPlayer.release()
        stateLiveData.value = PlayerState(PlaybackState.COMPLETE)
    }

    fun pause() {
        videoPlayer.pause()
        stateLiveData.value = PlayerState(PlaybackState.PAUSE)
    }
}
