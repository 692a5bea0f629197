package com.kuaishou.livestream.message.nano;

import com.google.gson.Gson;

/**
 * Stand-in for the Kuaishou live message protocol classes: a feed push with its comments. The
 * live server stand-in sends them as JSON, which parseFrom reads.
 */
public final class LiveStreamMessages {
    public static class SCFeedPush {
        public CommentFeed[] commentFeeds;

        public static SCFeedPush parseFrom(String json) {
            return new Gson().fromJson(json, SCFeedPush.class);
        }
    }

    public static class CommentFeed {
        public SimpleUserInfo user;
        public String content;
        public long sortRank;
    }

    public static class SimpleUserInfo {
        public String userName;
    }
}
