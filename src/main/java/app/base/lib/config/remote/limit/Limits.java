package app.base.lib.config.remote.limit;

/**
 * Content quotas: how many videos a day, and how much content a day and a week.
 */
public final class Limits {
    private Limits() {
    }

    public static int getVideoLimit() {
        return 30;
    }

    public static int getDailyLimit() {
        return 100;
    }

    public static int getWeeklyLimit() {
        return 500;
    }
}
