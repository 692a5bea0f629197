package com.kwad.sdk.contentalliance.detail.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import com.kwad.sdk.core.response.model.AdTemplate;

/** Stand-in for the Kuaishou SDK's detail video view: the surface a video plays on, and its video. */
public class DetailVideoView extends TextureView {
    private AdTemplate.VideoInfo videoInfo;

    public DetailVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoInfo(AdTemplate.VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    public AdTemplate.VideoInfo getVideoInfo() {
        return videoInfo;
    }
}
