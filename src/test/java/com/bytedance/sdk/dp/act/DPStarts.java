package com.bytedance.sdk.dp.act;

import android.util.Log;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.core.bunewsdetail.NewsDetailInfo;
import com.bytedance.sdk.dp.proguard.feed.Feed;
import com.bytedance.sdk.dp.proguard.network.ContentServer;

import java.util.Arrays;

/**
 * Opens the content pages through their static start methods, as the content SDK does, on feeds
 * published to the content server stand-in (README: -Dapp.start=com.bytedance.sdk.dp.act.DPStarts#drawPlay).
 */
public final class DPStarts {

    private DPStarts() {
    }

    public static Feed feed(long groupId, String title, String videoUrl) {
        Feed feed = new Feed();
        feed.groupId = groupId;
        feed.title = title;
        feed.content = title + "：正文";
        feed.videoUrl = videoUrl;
        feed.authorName = "作者" + groupId;
        feed.musicTitle = videoUrl == null ? null : "原声 - 作者" + groupId;
        ContentServer.publish(feed);
        return feed;
    }

    /** The draw-video page on a list of two videos, at the second. */
    public static void drawPlay() {
        DPDrawPlayActivity.startDrawPlayFromList(Arrays.asList(feed(2001, "第一条视频", "file:///sdcard/v1.mp4"),
                feed(2002, "第二条视频", "file:///sdcard/v2.mp4")), "code", null, 1, "{}", null, null, 0);
    }

    /** The news detail page loading a text article from the content server. */
    public static void newsDetail() {
        feed(1001, "今日新闻", null);
        NewsDetailInfo info = new NewsDetailInfo();
        info.groupId = 1001;
        DPNewsDetailActivity.start(info);
    }

    /** The report page for a video. */
    public static void report() {
        DPReportActivity.start(DPWidgetDrawParams.obtain(), 1, "2001", feed(2001, "第一条视频", "file:///sdcard/v1.mp4"),
                success -> Log.i("DPStarts", "report result: " + success));
    }
}
