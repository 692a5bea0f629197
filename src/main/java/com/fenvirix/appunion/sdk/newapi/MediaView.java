/*
 * Wraps one IJKVideoView that fills this FrameLayout and forwards a smaller set of controls to it.
 * play() prepares a URL with the volume at zero, show() makes the inner view visible and asks it
 * to start, and setVoiceOpen() switches between full and zero volume. release() stops and frees
 * the player only when its videoType counts as muted, then drops the drawing cache.
 */
package com.fenvirix.appunion.sdk.newapi;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import vigame.nativead.VideoStateCallback;

public class MediaView extends FrameLayout {

    public IJKVideoView videoView;

    public MediaView(Context context) {
        this(context, null);
    }

    public MediaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
         videoView = new IJKVideoView(context);
         addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void release(){
        if (videoView != null && videoView.isMuteVideo()){
            videoView.stop();
        }
        destroyDrawingCache();
    }

    public void show(){
        videoView.setVisibility(VISIBLE);
        videoView.start();
        Log.i("IJKVideoView","shown:" + videoView.isShown());
    }

    public void play(String url, VideoStateCallback callback, String videoType){
        videoView.prepare(url,callback,videoType);
        videoView.setVolume(0,0);
    }

    public void setVoiceOpen(boolean isOpen){
        videoView.setVolume(isOpen?1:0,isOpen?1:0);
    }
}
