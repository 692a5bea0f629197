package com.kwad.sdk.live.slide.detail.message;

/** One comment row of a live room. */
public class LiveMessage {
    public String userName;
    public String content;
    public long mSortRank;
}
