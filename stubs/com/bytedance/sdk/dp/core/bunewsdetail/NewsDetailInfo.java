package com.bytedance.sdk.dp.core.bunewsdetail;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.proguard.feed.Feed;

/**
 * Stands in for the content SDK's news detail request: a feed given ready, or the group id of one
 * to load from the content server, and the news options.
 */
public class NewsDetailInfo {

    public Feed feed;
    public long groupId;
    public String category;
    public DPWidgetNewsParams newsParams;

    /** True when the feed has to be fetched first. */
    public boolean needLoad() {
        return feed == null && groupId > 0;
    }

    /** True when there is a feed or a group id to load one by. */
    public boolean hasDetail() {
        return feed != null || groupId > 0;
    }

    public void setFeed(Feed feed) {
        this.feed = feed;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
