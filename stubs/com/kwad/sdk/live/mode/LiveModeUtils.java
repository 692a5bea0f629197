package com.kwad.sdk.live.mode;

import com.kwad.sdk.core.response.model.AdTemplate;

/** Stand-in for the Kuaishou SDK's live template reader. */
public class LiveModeUtils {
    public static String getLiveStreamId(AdTemplate adTemplate) {
        return adTemplate == null || adTemplate.mLiveInfo == null ? "" : adTemplate.mLiveInfo.liveStreamId;
    }
}
