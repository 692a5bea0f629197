package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.proguard.feed.Feed;

import java.util.List;

/**
 * Stands in for the content SDK's draw-video page config: what to show and where it came from.
 */
public class DrawConfig {

    List<Feed> feedList;
    Feed feed;
    String adCodeId;
    String nativeAdCodeId;
    int from;
    String extra;
    int position;

    public static DrawConfig create() {
        return new DrawConfig();
    }

    public DrawConfig feedList(List<Feed> feedList) {
        this.feedList = feedList;
        return this;
    }

    public DrawConfig feed(Feed feed) {
        this.feed = feed;
        return this;
    }

    public DrawConfig adCodeId(String adCodeId) {
        this.adCodeId = adCodeId;
        return this;
    }

    public DrawConfig nativeAdCodeId(String nativeAdCodeId) {
        this.nativeAdCodeId = nativeAdCodeId;
        return this;
    }

    public DrawConfig from(int from) {
        this.from = from;
        return this;
    }

    public DrawConfig extra(String extra) {
        this.extra = extra;
        return this;
    }

    public DrawConfig position(int position) {
        this.position = position;
        return this;
    }

    /** The feed to show: the one at the position of a list, else the single feed. */
    Feed current() {
        if (feedList != null && !feedList.isEmpty()) {
            return feedList.get(Math.max(0, Math.min(position, feedList.size() - 1)));
        }
        return feed;
    }
}
