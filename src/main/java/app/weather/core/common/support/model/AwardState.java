package app.weather.core.common.support.model;

/**
 * Whether today's red packet can still be claimed.
 */
public final class AwardState {
    private final boolean available;

    public AwardState(boolean available) {
        this.available = available;
    }

    public boolean isAvailable() {
        return available;
    }
}
