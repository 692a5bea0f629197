/*
 * Plays one video URL with a MediaPlayer drawn onto a TextureView that fills this FrameLayout,
 * reporting prepare, start, pause, error and completion to a VideoStateCallback. prepare() loads
 * the URL with prepareAsync. start() is called after attach, on becoming VISIBLE and when a
 * destroyed surface comes back; it plays only when isStart() allows, and waits for onPrepared
 * while preparation is running. Each start() also runs a Timer watchdog that reports the first
 * progress and broadcasts restartAction when playback stalls. A destroyed surface pauses and
 * re-prepares the same URL, while stop() releases everything so the next start() rebuilds it.
 */
package com.fenvirix.appunion.sdk.newapi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Timer;
import java.util.TimerTask;

import sdk.core.base.common.utils.AdLog;
import vigame.nativead.VideoStateCallback;

public class IJKVideoView extends FrameLayout {

    /**
     * Created in init() and set to null by stop(); the watchdog and most methods check for null
     * before using it.
     */
    public MediaPlayer mMediaPlayer;
    /**
     * Last position read by getCurrentProgress(). It is kept unchanged when a read throws, and the
     * watchdog compares it with lastPosition.
     */
    public int mCurrentPosition;
    public TextureView mTextureView;
    public String url;
    public boolean initialized;
    public Surface mSurface;
    public VideoStateCallback callback;
    /**
     * Action of the broadcast the watchdog sends when playback has stalled after starting.
     */
    public String restartAction = "action_restart";
    public String videoType;
    /**
     * Copy of mCurrentPosition taken 1 s after each watchdog tick past 10 ms; if a later tick
     * finds the same position, playback has not moved for about a second.
     */
    public int lastPosition;
    public String tag = "IJKVideoView";
    /**
     * 视频是否播放完成
     */
    public boolean isVideoFinished = false;
    /**
     * 是否添加到父视图
     */
    public boolean isVisible = false;
    /**
     * 视频播放错误
     */
    public boolean hasError;
    /**
     * 视频已开始播放
     */
    public boolean mStart;
    /**
     * prepareAsync 未完成；其间 start() 要求的播放在 onPrepared 时开始
     */
    public boolean isPreparing;
    /**
     * Cleared by prepare() and by onPrepared once used, so a deferred start happens at most once
     * per preparation.
     */
    public boolean startWhenPrepared;
    /**
     * 可见时已触发播放
     */
    public boolean mVisible;
    /**
     * SurfaceTexture 已销毁
     */
    public boolean isSurfaceDestroyed;
    /**
     * 播放监控计时器, 每次 start() 换新
     */
    public Timer watchdog;

    public IJKVideoView(Context context) {
        this(context, null);
    }

    public IJKVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IJKVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor ends here, so the player and TextureView exist as soon as the view is
        // built.
        init();
    }

    /**
     * Ties the player's output to the TextureView's SurfaceTexture: a new texture gets a new
     * Surface, and a destroyed one pauses and re-prepares the player.
     */
    public TextureView.SurfaceTextureListener mSurfaceListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            Log.i(tag, "onSurfaceTextureAvailable");
            // Only one Surface is kept; the old one is released before the new texture is wrapped.
            if (mSurface != null) {
                mSurface.release();
            }
            mSurface = new Surface(surface);
            if (mMediaPlayer != null) {
                mMediaPlayer.setSurface(mSurface);
            }
            //surfacetexture销毁后重新绘制
            if (isSurfaceDestroyed && !isVideoFinished && !mVisible) {
                // Reached when the texture was destroyed and onVisibilityChanged saw VISIBLE
                // meanwhile, setting mVisible false; playback restarts here once, and mVisible
                // true keeps this branch from running again.
                isSurfaceDestroyed = false;
                mVisible = true;
                start();
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            Log.i(tag, "onSurfaceTextureSizeChanged");
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            Log.i(tag, "onSurfaceTextureDestroyed");
            // Pausing and re-preparing the same URL keeps the player ready for the next texture;
            // returning true lets the TextureView release the old SurfaceTexture.
            isSurfaceDestroyed = true;
            pause();
            reset(url);
            return true;
        }
        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    };

    /**
     * Guarded by initialized, so repeated calls do nothing until stop() clears the flag; both
     * audio branches set the output up as music playback.
     */
    public final void init() {
        Log.i(tag, "init:" + initialized);
        if (!initialized) {
            initialized = true;
            mMediaPlayer = new MediaPlayer();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mMediaPlayer.setAudioAttributes(
                        new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .build()
                );
            }else {
                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }
            mTextureView = new TextureView(getContext());
            addView(mTextureView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mTextureView.setSurfaceTextureListener(mSurfaceListener);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.i(tag, "Attached To Window ");
        isVisible = true;
        // Runs 200 ms after attaching; start() rechecks isStart() at that point, so a detach or
        // hide in the meantime keeps the video from playing.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                start();
            }
        }, 200);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.i(tag, "Detached From Window ");
        isVisible = false;
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Also called for ancestors' visibility changes. With a live surface, INVISIBLE pauses and
        // VISIBLE starts, while GONE is only logged; while the surface is destroyed, VISIBLE just
        // clears mVisible so onSurfaceTextureAvailable restarts playback when the texture returns.
        if (!isSurfaceDestroyed){
            if (visibility == GONE) {
                Log.i(tag, "onVisibilityChanged = GONE");
            } else if (visibility == INVISIBLE) {
                Log.i(tag, "onVisibilityChanged = INVISIBLE,pause video");
                isVisible = false;
                pause();
            } else if (visibility == VISIBLE) {
                Log.i(tag, "onVisibilityChanged = VISIBLE,start video");
                isVisible = true;
                mVisible = true;
                start();
            }
        }else {
            if (visibility == VISIBLE){
                mVisible = false;
            }
        }
    }

    /**
     * isPlaying() is true only while playing, so pausing an idle, paused or released player does
     * nothing and fires no callback.
     */
    public void pause() {
        if (isPlaying()) {
            mMediaPlayer.pause();
            if (callback != null) {
                callback.onVideoPause();
            }
        }
    }

    /**
     * Replaces the callback, URL and type, resets the player and installs new listeners before
     * prepareAsync; a setup failure goes to onVideoError instead of being thrown.
     */
    public void prepare(String url, VideoStateCallback callback, String videoType) {
        this.callback = callback;
        this.url = url;
        this.videoType = videoType;
        try {
            this.mMediaPlayer.reset();
            this.mMediaPlayer.setDataSource(url);
            this.mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // Starts here only if start() ran during preparation; otherwise playback waits
                    // for the next start().
                    isPreparing = false;
                    if (startWhenPrepared) {
                        startWhenPrepared = false;
                        mediaPlayer.start();
                    }
                    IJKVideoView.this.callback.onVideoPrepared();
                }
            });
            this.mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // hasError is set only when a callback exists; returning false makes
                    // MediaPlayer call the completion listener next, which then skips
                    // onVideoComplete.
                    if (IJKVideoView.this.callback != null) {
                        IJKVideoView.this.callback.onVideoError("setOnErrorListener,what=" + what + ",extra=" + extra);
                        hasError = true;
                    }
                    Log.i(tag, "what=" + what + ",extra=" + extra);
                    return false;
                }
            });
            this.mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Log.i(tag, "Video completed");
                    if (IJKVideoView.this.callback != null && !hasError) {
                        IJKVideoView.this.callback.onVideoComplete();
                        // Once set, the watchdog ends, isStart() refuses, seekTo() is ignored and
                        // getCurrentProgress() returns -1.
                        isVideoFinished = true;
                    }
                }
            });
            // Set just before prepareAsync so a start() arriving in the meantime is deferred to
            // onPrepared.
            isPreparing = true;
            startWhenPrepared = false;
            this.mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            this.callback.onVideoError(e.getMessage());
        }
    }

    public void reset(String url) {
        try {
            // Re-prepares the given URL without touching the callback or startWhenPrepared;
            // isPreparing makes a start() during preparation wait for onPrepared, and any
            // exception is swallowed.
            this.mMediaPlayer.reset();
            this.mMediaPlayer.setDataSource(url);
            isPreparing = true;
            this.mMediaPlayer.prepareAsync();
        } catch (Exception e) {
        }
    }

    /**
     * 设置音量
     */
    public void setVolume(float leftVolume, float rightVolume){
        if (mMediaPlayer != null){
            mMediaPlayer.setVolume(leftVolume,rightVolume);
        }
    }

    public void seekTo(int msec) {
        if (mMediaPlayer != null & !isVideoFinished) {
            mMediaPlayer.seekTo(msec);
        }
    }

    /**
     * 视频播放前
     */
    public boolean isStart(){
        // nothing to start before prepare() has given a video
        if (videoType == null || videoType.equals("videoMsg")){
            // A videoMsg type is never started through start().
            return false;
        }
        //视频已结束不在播放
        if (isVideoFinished){
            return false;
        }
        // Requires the attach/visibility flag and isShown(), which is false unless this view and
        // every ancestor are VISIBLE.
        return isVisible && isShown();
    }

    /**
     * True while the player is playing.
     */
    public boolean isPlaying() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    public long getDuration() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getDuration();
        }
        return 0;
    }

    public void start() {
        AdLog.d(tag, "isVisible:" + isVisible);
        AdLog.d(tag, "isVideoFinished:" + isVideoFinished);
        if (!isStart()){
            return;
        }

        AdLog.d(tag, "mSurface:" + mSurface);
        AdLog.d(tag, "isInit:" + initialized);
        // Clearing mStart lets the new watchdog report onVideoStart again for this run.
        hasError = false;
        mStart = false;
        if (!initialized) {
            // After stop() the player and TextureView are rebuilt and the stored URL re-prepared;
            // prepare() sets isPreparing, so the start below is deferred to onPrepared.
            init();
            prepare(url, callback, videoType);
        }
        if (mMediaPlayer != null) {
            // The watchdog ticks every 10 ms on a Timer thread. Each call to start() ends the
            // previous Timer, and a Timer ends itself once the video finishes or stop() releases
            // the player.
            if (watchdog != null) {
                watchdog.cancel();
            }
            // Held in a final local so the task cancels its own Timer even after a later start()
            // replaces the field.
            final Timer timer = watchdog = new Timer();
            timer.schedule(new TimerTask() {
                public void run() {
                    // stop() may null the field on the main thread meanwhile
                    MediaPlayer player = mMediaPlayer;
                    if (isVideoFinished || player == null){
                        timer.cancel();
                        return;
                    }
                    // Example: playback stalls at 4000 ms. One tick posts lastPosition = 4000 for
                    // a second later; a tick after that reads 4000 again and sees equal values. If
                    // the player is not playing, it then sends the restart broadcast from the main
                    // thread.
                    if (getCurrentProgress() > 10) {
                        if (lastPosition == mCurrentPosition) {
                            //已停止播放
                            Log.i(tag, "--lastPosition--" + player.isPlaying());
                            // Broadcasts only after the start was reported, while the player is
                            // not playing and the view counts as visible; cancelling afterwards
                            // limits each watchdog to one broadcast.
                            if (mStart && !player.isPlaying() && (isVisible || isShown())) {
                                post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent intent = new Intent();
                                        intent.setAction(restartAction);
                                        getContext().sendBroadcast(intent);
                                    }
                                });
                                timer.cancel();
                            }
                        }
                        // Each tick past 10 ms schedules its own update, so lastPosition trails
                        // the position by about a second.
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                lastPosition = mCurrentPosition;
                            }
                        }, 1000);
                        // mStart makes onVideoStart fire once per start(), on the main thread, as
                        // soon as progress passes 10 ms while the view is shown.
                        IJKVideoView.this.post(new Runnable() {
                            @Override
                            public void run() {
                                if (!mStart && (isVisible || isShown())) {
                                    Log.i(tag, "--onVideoStartPlay--");
                                    mStart = true;
                                    if (callback != null) {
                                        callback.onVideoStart();
                                    }
                                }
                            }
                        });
                    }
                }
            }, 0, 10);
            // A player still preparing (after prepare or reset) starts once it is prepared
            if (isPreparing) {
                startWhenPrepared = true;
            } else {
                this.mMediaPlayer.start();
            }
            Log.i(tag, "start Video");
        }

    }

    /**
     * 释放播放器并移除 TextureView
     */
    public void stop() {
        // Skipped when there is no player or the video has finished; otherwise the player,
        // TextureView and Surface are all released.
        if (mMediaPlayer != null & !isVideoFinished) {
            AdLog.d(tag, "--stop--");
            //停止
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
            // Removing the listener first keeps onSurfaceTextureDestroyed from pausing and
            // resetting the released player when the view is removed.
            if (mTextureView != null) {
                //停止帧数据回调
                mTextureView.setSurfaceTextureListener(null);
                ((ViewGroup) mTextureView.getParent()).removeView(mTextureView);
                mTextureView = null;
            }
            if (mSurface != null) {
                mSurface.release();
                mSurface = null;
            }
            // With initialized false, the next start() calls init() and prepare() to rebuild the
            // player from the stored URL.
            initialized = false;
            isVideoFinished = false;
        }
    }

    public Bitmap decodeFrame(){
        // Copies the TextureView's current frame; getBitmap() gives null while no texture is
        // available.
        return mTextureView.getBitmap();
    }

    public boolean isMuteVideo(){
        // True for any type other than video and plaqueVideo; MediaView.release() stops only these
        // views.
        return !videoType.equals("video") && !videoType.equals("plaqueVideo");
    }

    /**
     * Called every 10 ms from the watchdog's Timer thread. Returns -1 with no player or a finished
     * video. Otherwise it returns the new position, or the last stored one when the read throws,
     * because the finally block returns mCurrentPosition.
     */
    public int getCurrentProgress(){
        if (mMediaPlayer != null && !isVideoFinished){
            try {
                mCurrentPosition = mMediaPlayer.getCurrentPosition();
            } catch (Exception e) {
                AdLog.d(tag, "currentPosition e:" + e.getMessage());
            } finally {
                AdLog.d(tag, "currentPosition:" + mCurrentPosition);
                return mCurrentPosition;
            }
        }
        return -1;
    }
}
