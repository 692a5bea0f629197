package com.bytedance.sdk.dp;

/**
 * Stands in for the content SDK's reward ("luck") scenes: the pages a reward can run on.
 */
public final class DPLuck {

    public static final String SCENE_NEWS_DETAIL_TEXT = "news_detail_text";
    public static final String SCENE_NEWS_DETAIL_VIDEO = "news_detail_video";

    private DPLuck() {
    }
}
