package app.weather.core.common.support.config;

/**
 * The weather module's ad setting: no ad network is joined to it, so its ads are off and the
 * red packet is claimed without a video.
 */
public final class AdConfig {
    public static final AdConfig INSTANCE = new AdConfig();

    private AdConfig() {
    }

    public boolean isAdDisabled() {
        return true;
    }
}
