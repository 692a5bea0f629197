package app.ad.sdk.core.api.reward.event;

/**
 * What a rewarded ad reports: shown, reward earned, closed, failed.
 */
public enum AdEvent {
    SHOW_SUCCESS, REWARD, CLOSE, ERROR
}
