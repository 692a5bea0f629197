package sdk.core.base.app.session;

/**
 * The app session: it starts when the app starts (SdkManager.onCreate).
 */
public final class AppSession {
    private static long startTime = System.currentTimeMillis();

    private AppSession() {
    }

    public static void start() {
        startTime = System.currentTimeMillis();
    }

    public static long getStartTime() {
        return startTime;
    }
}
