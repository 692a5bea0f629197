package live.player.sdk.core.listener;

import live.player.sdk.core.LivePlayConfig;

/** Stand-in for the Kuaishou live player's live callbacks: the live ended, the play config changed. */
public interface LiveListener {
    void onLiveEnd();

    void onPlayConfigUpdated(LivePlayConfig config, boolean isFirst);
}
