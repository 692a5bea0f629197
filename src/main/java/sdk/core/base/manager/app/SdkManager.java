package sdk.core.base.manager.app;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.brilavan.core.kinetic.jni.CoreNative;
import com.brilavan.social.SocialManager;
import com.brilavan.tj.TJManager;
import com.brilavan.track.TrackManager;
import com.common.lib.base.util.app.AppContextProvider;
import com.open.lib.protocol.ProtocolManager;
import com.utils.app.web.page.WebPageLauncher;

import net.xnmandroiddkw.oactsspeed.R;

import sdk.core.base.app.session.AppSession;

/**
 * The app's SDK layer, started by the Application through SdkInitCallback: it starts the native
 * core, the analytics (TJManager) and tracking (TrackManager) managers, hands every activity's
 * lifecycle to them and to SocialManager, and opens the pages the native core asks for.
 */
public final class SdkManager {
    private static final String TAG = "SdkManager";
    private static final SdkManager INSTANCE = new SdkManager();
    private Application application;
    private Activity activity;
    private boolean coreLoaded;
    private boolean inited;
    private boolean managersStarted;

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    /**
     * From Application.attachBaseContext: the analytics and tracking managers load their agents,
     * once a process (the managers are process-wide).
     */
    public void init(Application application, Context base) {
        this.application = application;
        if (!managersStarted) {
            TJManager.getInstance().applicationAttachBaseContext(application, base);
            TrackManager.getInstance().applicationAttachBaseContext(application, base);
        }
    }

    /** The core start-up's answer: whether the native core library is loaded. */
    public void onCoreLoaded(boolean loaded) {
        coreLoaded = loaded;
    }

    /** From Application.onCreate. */
    public void onCreate(Application application) {
        this.application = application;
        AppSession.start();
        application.registerActivityLifecycleCallbacks(new ActivityHooks());
        if (coreLoaded) {
            CoreNative.nativeSetContext(application);
            CoreNative.init();
        }
        if (!managersStarted) {
            managersStarted = true;
            TJManager.getInstance().applicationOnCreate(application);
            TJManager.getInstance().init(application);
            TrackManager.getInstance().applicationOnCreate(application);
            if (coreLoaded) {
                TrackManager.getInstance().init();
            }
        }
    }

    /** The native core reports a loaded config; from then on it answers queries. */
    public void onCfgLoaded(int cfgType, int result) {
        Log.i(TAG, "config " + cfgType + " loaded: " + result);
        inited = true;
    }

    public boolean isInited() {
        return inited;
    }

    public Application getApplication() {
        return application;
    }

    public Context getContext() {
        return application != null ? application : AppContextProvider.get();
    }

    /** The activity in front, or null. */
    public Activity getActivity() {
        return activity;
    }

    public void openActivity() {
        openConfiguredPage("activity_url", R.string.sdk_page_activity);
    }

    public void openRank() {
        openConfiguredPage("rank_url", R.string.sdk_page_rank);
    }

    /** The app's user agreement page. */
    public void openUserAgreement() {
        ProtocolManager.Companion.getInstance().openUserAgreement();
    }

    /** The app's privacy policy page. */
    public void openProtocol() {
        ProtocolManager.Companion.getInstance().openPrivacyPolicy();
    }

    public void openNotice() {
        openConfiguredPage("notice_url", R.string.sdk_page_notice);
    }

    /** The web page at url under a title bar. */
    public void openActivityWeb(String url, String title) {
        WebPageLauncher.openInContainer(startContext(), new WebPageLauncher.Params(url, title, "web"));
    }

    /** The web page at url as a dialog over the activity in front. */
    public void openDialogWeb(String url, String title) {
        Activity front = activity;
        if (!(front instanceof FragmentActivity)
                || !WebPageLauncher.showDialog((FragmentActivity) front, new WebPageLauncher.Params(url, title, "web"))) {
            Log.w(TAG, "no web dialog for " + url);
        }
    }

    /** An outside link in the app's web page. */
    public void openInnerUrl(String url) {
        openActivityWeb(url, "");
    }

    /** An outside link in the browser. */
    public void openUrl(String url) {
        view(Uri.parse(url));
    }

    /** The app's page in the app store. */
    public void downloadApp(String appStoreId) {
        view(Uri.parse("market://details?id=" + appStoreId));
    }

    private void openConfiguredPage(String key, int title) {
        String url = inited ? CoreNative.nativeGetConfigValue(key) : null;
        if (TextUtils.isEmpty(url)) {
            Log.w(TAG, "no address for " + key + " in the config");
            return;
        }
        openActivityWeb(url, getContext().getString(title));
    }

    private void view(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        Context context = startContext();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "nothing opens " + uri);
        }
    }

    private Context startContext() {
        return activity != null ? activity : getContext();
    }

    /** Hands each activity's lifecycle to the managers and keeps the one in front. */
    private final class ActivityHooks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            activity = a;
            TJManager.getInstance().activityOnCreate(a);
            TrackManager.getInstance().activityOnCreate(a);
            SocialManager.getInstance().activityOnCreate(a);
        }

        @Override
        public void onActivityStarted(Activity a) {
            SocialManager.getInstance().activityonStart(a);
        }

        @Override
        public void onActivityResumed(Activity a) {
            activity = a;
            TJManager.getInstance().activityOnResume(a);
            TrackManager.getInstance().activityOnResume(a);
            SocialManager.getInstance().activityOnResume(a);
        }

        @Override
        public void onActivityPaused(Activity a) {
            TJManager.getInstance().activityOnPause(a);
            TrackManager.getInstance().activityOnPause(a);
            SocialManager.getInstance().activityOnPause(a);
        }

        @Override
        public void onActivityStopped(Activity a) {
            SocialManager.getInstance().activityOnStop(a);
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            SocialManager.getInstance().activityOnSaveInstanceState(a, outState);
        }

        @Override
        public void onActivityDestroyed(Activity a) {
            TJManager.getInstance().activityOnDestroy(a);
            TrackManager.getInstance().activityOnDestroy(a);
            SocialManager.getInstance().activityOnDestroy(a);
            if (activity == a) {
                activity = null;
            }
        }
    }
}
