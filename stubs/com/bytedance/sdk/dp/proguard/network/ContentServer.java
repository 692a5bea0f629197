package com.bytedance.sdk.dp.proguard.network;

import com.bytedance.sdk.dp.proguard.bean.ReportItem;
import com.bytedance.sdk.dp.proguard.feed.Feed;
import com.bytedance.sdk.dp.proguard.global.ContextHolder;
import com.bytedance.sdk.dp.proguard.utils.NetworkUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the content SDK's content server, which cannot be reached from here: it serves the
 * feeds published to it by group id, issues access tokens and takes content reports. Like the
 * real server it answers only while the device has a network connection.
 */
public final class ContentServer {

    private static final Map<Long, Feed> FEEDS = new ConcurrentHashMap<>();
    private static final List<String> REPORTS = new CopyOnWriteArrayList<>();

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
