package ad.source.model;

import android.app.Application;

import com.brilavan.core.kinetic.common.param.Utils;
import com.common.lib.base.util.app.AppContextProvider;

/**
 * The ad core's application and its pause timer: the time full-screen ads (video, plaque,
 * splash) cover the app, which the engine asks for through getPauseTime.
 */
public class AdSdk {
    private static final AdSdk INSTANCE = new AdSdk();
    private long timerStart;
    private long pausedMillis;

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    public Application getApplication() {
        return (Application) AppContextProvider.get();
    }

    public boolean needsTimer() {
        return true;
    }

    /** Starts measuring: a full-screen ad is shown. */
    public synchronized void startTimer() {
        timerStart = Utils.getElapsedRealtime();
    }

    public synchronized void stopTimer() {
        timerStart = 0;
    }

    /** Adds the running span to the paused time and stops measuring. */
    public synchronized void pauseTimer() {
        if (timerStart > 0) {
            pausedMillis += Utils.getElapsedRealtime() - timerStart;
            timerStart = 0;
        }
    }

    public synchronized void updateTimer() {
        if (timerStart > 0) {
            pauseTimer();
            startTimer();
        }
    }

    /** The paused time measured so far, in ms; reading it starts a new count. */
    public synchronized int takePauseTime() {
        int time = (int) pausedMillis;
        pausedMillis = 0;
        return time;
    }
}
