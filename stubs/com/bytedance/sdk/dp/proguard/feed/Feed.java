package com.bytedance.sdk.dp.proguard.feed;

/**
 * Stands in for the content SDK's feed model: one news article or video as the content server
 * serves it.
 */
public class Feed {

    public long groupId;
    public String title;
    public String content;
    public String videoUrl;
    public String authorName;
    public String musicTitle;

    public boolean isVideo() {
        return videoUrl != null && !videoUrl.isEmpty();
    }
}
