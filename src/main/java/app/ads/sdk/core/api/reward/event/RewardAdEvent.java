package app.ads.sdk.core.api.reward.event;

/**
 * What a rewarded ad reports: shown, reward earned, closed, failed.
 */
public enum RewardAdEvent {
    SHOW_SUCCESS, REWARD, CLOSE, ERROR
}
