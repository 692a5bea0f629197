package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.live.mode.LiveInfo;

/** Stand-in for the Kuaishou SDK's template reader. */
public class AdTemplateHelper {
    public static LiveInfo getLiveInfo(AdTemplate adTemplate) {
        return adTemplate.mLiveInfo;
    }
}
