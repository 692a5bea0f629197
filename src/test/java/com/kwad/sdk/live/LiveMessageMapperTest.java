/*
 * Checks that LiveMessageMapper turns a parsed comment-feed push into LiveMessage rows ordered by
 * sortRank, and that a push with no comments yields an empty list.
 */
package com.kwad.sdk.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kuaishou.livestream.message.nano.LiveStreamMessages;
import com.kwad.sdk.live.slide.detail.message.LiveMessage;
import com.kwad.sdk.live.slide.detail.message.LiveMessageMapper;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class LiveMessageMapperTest {
    @Test
    public void commentsSortByRankEvenWhenRanksAreFarApart() {
        // The first comment's rank, 3000000000, is above Integer.MAX_VALUE yet must still sort
        // last after 1 and 7, so the ranks have to be compared as long values.
        LiveStreamMessages.SCFeedPush push = LiveStreamMessages.SCFeedPush.parseFrom("{\"commentFeeds\":["
                + "{\"user\":{\"userName\":\"c\"},\"content\":\"3\",\"sortRank\":3000000000},"
                + "{\"user\":{\"userName\":\"a\"},\"content\":\"1\",\"sortRank\":1},"
                + "{\"user\":{\"userName\":\"b\"},\"content\":\"2\",\"sortRank\":7}]}");
        List<String> order = new ArrayList<>();
        for (LiveMessage m : LiveMessageMapper.toLiveMessages(push)) {
            order.add(m.userName + ":" + m.content);
        }
        assertEquals(List.of("a:1", "b:2", "c:3"), order);
    }

    @Test
    public void pushWithoutCommentsGivesNoRows() {
        assertTrue(LiveMessageMapper.toLiveMessages(new LiveStreamMessages.SCFeedPush()).isEmpty());
    }
}
