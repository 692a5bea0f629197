package com.bytedance.sdk.dp;

/**
 * Stands in for the content SDK's draw-video listener: told which feed the page shows.
 */
public abstract class IDPDrawListener {

    /** The page shows the feed at this position. */
    public void onDPPageChange(int position) {
    }
}
