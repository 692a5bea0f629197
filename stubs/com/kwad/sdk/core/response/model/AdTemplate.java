package com.kwad.sdk.core.response.model;

import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.live.mode.LiveInfo;

import java.io.Serializable;

/** Stand-in for the Kuaishou SDK's content template: a live room or a replay video. */
public class AdTemplate implements Serializable {
    private static final long serialVersionUID = 1L;
    public long posId;
    public SceneImpl mAdScene;
    public boolean mIsFromContent;
    public PhotoInfo photoInfo = new PhotoInfo();
    public LiveInfo mLiveInfo;

    public static class PhotoInfo implements Serializable {
        private static final long serialVersionUID = 1L;
        public VideoInfo videoInfo = new VideoInfo();
    }

    public static class VideoInfo implements Serializable {
        private static final long serialVersionUID = 1L;
        public String videoUrl = "";
    }
}
