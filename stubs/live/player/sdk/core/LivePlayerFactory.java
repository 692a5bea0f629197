package live.player.sdk.core;

/** Stand-in for the Kuaishou live player's factory. */
public class LivePlayerFactory {
    public static LivePlayer create(LivePlayerParams params) {
        return new LivePlayer(params);
    }
}
