/*
 * Exercises the static methods of CoreNative that the native core calls back into, along with
 * MmChnlManager, under Robolectric with MainActivity running. The callbacks are held in static
 * state, so forgetCallbacks clears all three after every test to keep one test's listener from
 * receiving another test's calls. The tests check toasts raised from a background thread, pages
 * opened from the activity in front, the update dialog followed by a download through a
 * synchronous WorkManager, and config answers that go to the latest listener or are logged as
 * dropped.
 */
package com.brilavan.core.kinetic.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.sun.net.httpserver.HttpServer;
import com.vellafen.openlib.OpenPages;

import net.xnmandroiddkw.oactsspeed.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The core bridge's up-calls and the answers of the native core stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CoreNativeTest {

    @After
    public void forgetCallbacks() {
        // Passing null clears each static listener for the next test.
        CoreNative.setOnNewConfigFectched(null);
        CoreNative.setHbResponseCallBack(null);
        MmChnlManager.setMMChnlChangeListener(null);
    }

    @Test
    public void toastFromAnyThreadAndPagesOpenFromTheActivityInFront() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // makeText is called off the main thread; the toast shows up only after the main looper
        // runs, so the call posts its work there.
        Thread worker = new Thread(() -> CoreNative.makeText("hello"));
        worker.start();
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hello", ShadowToast.getTextOfLatestToast());

        CoreNative.openUrl("https://example.org/a");
        // The browser intent is read from the activity's shadow, so it was started from the front
        // activity rather than from the application.
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.org/a", browser.getDataString());

        CoreNative.openActivityWeb("https://example.org/event", "活动");
        Intent web = shadowOf(main).getNextStartedActivity();
        // The event page opens in-app through the path and webUrl extras rather than as a browser
        // ACTION_VIEW.
        assertEquals("/open/dialog/web", web.getStringExtra("path"));
        assertEquals("https://example.org/event", web.getStringExtra("webUrl"));

        // the native config holds no address for the rank page: nothing opens
        CoreNative.openRank();
        assertNull(shadowOf(main).getNextStartedActivity());

        // the agreement is the app's own agreement page
        CoreNative.openUserAgreement();
        // This start is read through OpenPages.nextStarted instead of the activity's shadow.
        Intent agreement = OpenPages.nextStarted();
        assertEquals("/open/dialog/web", agreement.getStringExtra("path"));
        assertEquals("https://protocol.example/user_agreement.html", agreement.getStringExtra("webUrl"));
    }

    @Test
    public void updateAsksTheUserThenDownloads() throws Exception {
        byte[] apk = new byte[5000];
        // Binding to port 0 picks a free port, and the address and port are read back when the URL
        // is built.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/app.apk", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        server.start();
        Context app = ApplicationProvider.getApplicationContext();
        // SynchronousExecutor runs WorkManager's tasks on the thread that submits them instead of
        // a background pool.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        HashMap<String, String> params = new HashMap<>();
        params.put("downloadUrl", "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/app.apk");
        params.put("versionName", "2.0");
        params.put("updateContent", "faster");
        // without an activity in front the update is dropped
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        CoreNative.doUpdate(params);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // setup resumes a new activity, which becomes the front activity for the dialog.
        Robolectric.buildActivity(MainActivity.class).setup();
        CoreNative.doUpdate(params);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Confirming the dialog is what starts the download; showing it downloads nothing.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        File downloaded = new File(app.getExternalFilesDir(null), "update.apk");
        // await polls until the file reaches all 5000 bytes.
        assertTrue(OpenPages.await(() -> downloaded.length() == apk.length));
        server.stop(0);
        // doUpdate writes notifyIcon into the caller's own map, so the key shows up in params.
        assertTrue(params.containsKey("notifyIcon"));
    }

    @Test
    public void configAnswersGoToTheOneCallbackOrAreDropped() {
        List<String> answers = new ArrayList<>();
        // the native core answers a game parameter request through responseGameParamCallBack
        CoreNative.setOnNewConfigFectched((response, status) -> answers.add("game " + response + " " + status));
        CoreNative.responseGameParamCallBack("{}", 0);
        // Setting a second listener replaces the first, so only one is ever held.
        CoreNative.setOnNewConfigFectched((response, status) -> answers.add("second " + response));
        CoreNative.responseGameParamCallBack("{}", 0);
        // Each answer reached whichever listener was current when it arrived: "game {} 0" first,
        // then "second {}".
        assertEquals(List.of("game {} 0", "second {}"), answers);

        ShadowLog.clear();
        // No heartbeat callback is set, so the answer is logged under HbGroup and dropped.
        CoreNative.hbResponseCallBack(1, "{}", "");
        assertEquals("callback is null, plz call setHbResponseCallBack.", ShadowLog.getLogsForTag("HbGroup").get(0).msg);

        MmChnlManager.setMMChnlChangeListener(() -> answers.add("channel"));
        // updateMMConfig calls the channel listener synchronously, adding "channel" as the third
        // entry after the two config answers.
        MmChnlManager.updateMMConfig();
        assertEquals("channel", answers.get(2));
        assertEquals("", MmChnlManager.getCLogin());
    }
}
