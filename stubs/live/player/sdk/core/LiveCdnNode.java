package live.player.sdk.core;

/** Stand-in for the Kuaishou live player's stream address on one CDN. */
public class LiveCdnNode {
    public String url;
}
