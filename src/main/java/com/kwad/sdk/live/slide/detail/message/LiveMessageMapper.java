package com.kwad.sdk.live.slide.detail.message;

import com.kuaishou.livestream.message.nano.LiveStreamMessages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LiveMessageMapper {

  /**
   * A null commentFeeds gives an empty list; each CommentFeed must have a non-null user.
   */
  public static List<LiveMessage> toLiveMessages(LiveStreamMessages.SCFeedPush feedPush) {
    List<LiveMessage> liveMessages = new ArrayList<>();
    if (feedPush.commentFeeds != null) {
      for (LiveStreamMessages.CommentFeed commentFeed : feedPush.commentFeeds) {
        LiveMessage liveMessage = new LiveMessage();
        liveMessage.userName = commentFeed.user.userName;
        liveMessage.content = commentFeed.content;
        liveMessage.mSortRank = commentFeed.sortRank;
        liveMessages.add(liveMessage);
      }
    }

    // ascending by sort rank
    Collections.sort(liveMessages, new Comparator<LiveMessage>() {
      @Override
      public int compare(LiveMessage o1, LiveMessage o2) {
        // Equal ranks compare as 0 and Collections.sort is stable, so those comments keep push
        // order. Long.compare: the long difference cast to int wrapped for ranks far apart.
        return Long.compare(o1.mSortRank, o2.mSortRank);
      }
    });

    return liveMessages;
  }
}
