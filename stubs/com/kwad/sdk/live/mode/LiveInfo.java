package com.kwad.sdk.live.mode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Kuaishou SDK's live room model. */
public class LiveInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    public String liveStreamId = "";
    public long liveId;
    public long authorId;
    public String authorName = "";
    public String caption = "";
    public long watchingCount;
    public String tag = "";
    public String recoReason = "";
    public String goodsOpenParam = "";
    public String goodsOpenExtra = "";
    public String goodsOpenTag = "";
    public List<LiveStreamPlayCDNNode> liveStreamPlayCdnList = new ArrayList<>();

    public static class LiveStreamPlayCDNNode implements Serializable {
        private static final long serialVersionUID = 1L;
        public String cdn;
        public String url;
    }
}
