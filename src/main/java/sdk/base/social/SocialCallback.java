package sdk.base.social;

/**
 * Receives the result of a social request (login, share, user info, ...); null when no platform
 * of the asked type is there.
 */
public interface SocialCallback {
    void onResult(SocialResult result);
}
