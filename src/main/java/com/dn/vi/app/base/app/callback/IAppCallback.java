package com.dn.vi.app.base.app.callback;

import android.app.Application;
import android.content.Context;

/**
 * A part of the app that the Application hands its own lifecycle to (lower priority first).
 */
public interface IAppCallback {
    int getPriority();

    void attachBaseContext(Application application, Context context);

    void onCreate(Application application);

    void onTerminate(Application application);

    void onLowMemory(Application application);

    void onTrimMemory(Application application, int level);
}
