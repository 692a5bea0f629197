package com.bytedance.sdk.dp.proguard.detail;

import com.bytedance.sdk.dp.core.bunewsdetail.NewsDetailInfo;
import com.bytedance.sdk.dp.proguard.feed.Feed;
import com.bytedance.sdk.dp.proguard.network.ContentServer;
import com.bytedance.sdk.dp.proguard.network.ReconnectHandler;

import java.io.IOException;

import sdk.core.base.util.thread.UiThreadUtil;

/**
 * Stands in for the content SDK's news detail loader: fetches the detail's feed from the content
 * server and answers on the main thread, with null when there is none or no network; without a
 * network it also loads again once the network is back.
 */
public class NewsDetailLoader {

    private final NewsDetailInfo detail;
    private final Callback callback;
    private final Runnable request = new Runnable() {
        @Override
        public void run() {
            load();
        }
    };
    private volatile boolean cancelled;

    public NewsDetailLoader(NewsDetailInfo detail, Callback callback) {
        this.detail = detail;
        this.callback = callback;
    }

    public void load() {
        UiThreadUtil.post(new Runnable() {
            @Override
            public void run() {
                if (cancelled) {
                    return;
                }
                Feed feed = null;
                try {
                    feed = ContentServer.fetchFeed(detail.groupId);
                } catch (IOException offline) {
                    ReconnectHandler.getInstance().retryOnReconnect(request);
                }
                callback.onFeedLoaded(feed);
            }
        });
    }

    public void cancel() {
        cancelled = true;
        ReconnectHandler.getInstance().cancel(request);
    }

    public interface Callback {
        void onFeedLoaded(Feed feed);
    }
}
