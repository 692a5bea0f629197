package com.bytedance.sdk.dp.proguard.network;

import com.bytedance.sdk.dp.proguard.bean.ReportItem;
import com.bytedance.sdk.dp.proguard.feed.Feed;
import com.bytedance.sdk.dp.proguard.global.ContextHolder;
import com.bytedance.sdk.dp.proguard.utils.NetworkUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the content SDK's content server, which cannot be reached from here: it serves its
 * own small table of videos and the feeds published to it, by group id and as the video feed,
 * issues access tokens and takes content reports. Like the real server it answers only while the
 * device has a network connection.
 */
public final class ContentServer {

    private static final Map<Long, Feed> FEEDS = new ConcurrentHashMap<>();
    private static final List<String> REPORTS = new CopyOnWriteArrayList<>();

    /** The server's own videos: group id, title, author, music, video URL. */
    private static final String[][] VIDEOS = {
            {"101", "山间清晨的第一缕阳光", "旅行的阿山", "原声 - 旅行的阿山", "https://video.content.example/101.mp4"},
            {"102", "三分钟学会番茄炒蛋", "小林的厨房", "轻快厨房 - 小林的厨房", "https://video.content.example/102.mp4"},
            {"103", "老街巷里的手艺人", "城市记录者", "", "https://video.content.example/103.mp4"},
    };

    static {
        for (String[] row : VIDEOS) {
            Feed feed = new Feed();
            feed.groupId = Long.parseLong(row[0]);
            feed.title = row[1];
            feed.authorName = row[2];
            feed.musicTitle = row[3];
            feed.videoUrl = row[4];
            publish(feed);
        }
    }

    private ContentServer() {
    }

    /** Publishes a feed under its group id, replacing an earlier one. */
    public static void publish(Feed feed) {
        FEEDS.put(feed.groupId, feed);
    }

    /** The feed of the group id, or null if there is none. */
    public static Feed fetchFeed(long groupId) throws IOException {
        ensureOnline();
        return FEEDS.get(groupId);
    }

    /** The video feed: the videos held, by group id. */
    public static List<Feed> fetchVideoFeeds() throws IOException {
        ensureOnline();
        List<Feed> videos = new ArrayList<>();
        for (Feed feed : FEEDS.values()) {
            if (feed.isVideo()) {
                videos.add(feed);
            }
        }
        videos.sort(Comparator.comparingLong(feed -> feed.groupId));
        return videos;
    }

    public static String issueToken() throws IOException {
        ensureOnline();
        return UUID.randomUUID().toString();
    }

    /** Takes a report of the content id (may be null) of the report type, for the reason. */
    public static void report(int type, String id, ReportItem reason) throws IOException {
        ensureOnline();
        REPORTS.add(type + "/" + id + "/" + reason.text);
    }

    /** The reports taken so far, as "type/id/reason". */
    public static List<String> reports() {
        return new ArrayList<>(REPORTS);
    }

    private static void ensureOnline() throws IOException {
        if (NetworkUtils.getNetworkType(ContextHolder.getContext()) == NetworkUtils.TYPE_NONE) {
            throw new IOException("no network");
        }
    }
}
