package app.widget.city.config;

/**
 * How the city widget asks for the device location: mode 2 waits at most 2 seconds for a fix,
 * any other mode the full time. This app asks in mode 1.
 */
public final class LocationSettings {
    public static final LocationSettings INSTANCE = new LocationSettings();

    private LocationSettings() {
    }

    public int getMode() {
        return 1;
    }
}
