package com.kwad.sdk.live.mode;

import com.kwad.sdk.core.response.model.AdTemplate;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the Kuaishou SDK's live room readers: request params and goods-open params. */
public class LiveInfoHelper {
    public static String getLiveInfoParam(LiveInfo info) {
        if (info == null) {
            return "";
        }
        try {
            return new JSONObject().put("liveStreamId", info.liveStreamId).put("liveId", info.liveId).toString();
        } catch (JSONException e) {
            return "";
        }
    }

    public static String getTemplateParam(AdTemplate adTemplate) {
        return "{\"posId\":" + adTemplate.posId + "}";
    }

    public static String getGoodsOpenParam(AdTemplate adTemplate) {
        return adTemplate.mLiveInfo == null ? "" : adTemplate.mLiveInfo.goodsOpenParam;
    }

    public static String getGoodsOpenExtra(AdTemplate adTemplate) {
        return adTemplate.mLiveInfo == null ? "" : adTemplate.mLiveInfo.goodsOpenExtra;
    }

    public static String getGoodsOpenTag(AdTemplate adTemplate) {
        return adTemplate.mLiveInfo == null ? "" : adTemplate.mLiveInfo.goodsOpenTag;
    }

    public static String getTemplateLiveId(AdTemplate adTemplate) {
        return LiveModeUtils.getLiveStreamId(adTemplate);
    }

    public static long getLiveId(LiveInfo info) {
        return info.liveId;
    }

    public static long getAuthorId(LiveInfo info) {
        return info.authorId;
    }
}
