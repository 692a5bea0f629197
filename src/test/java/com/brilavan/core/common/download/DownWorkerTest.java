/*
 * Runs DownWorker through WorkManager's test builder against a JDK HttpServer on a loopback port.
 * Each test checks the file written, the ProgressEvent sequence posted on the default EventBus,
 * the install intent and notification, or the policy of retrying and then failing. Setup starts
 * the server and registers the test as a subscriber, and teardown undoes both in the reverse
 * order. The run helper builds the input Data, sets the attempt count and blocks on startWork's
 * future for up to ten seconds.
 */
package com.brilavan.core.common.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.sdk.core.base.event.ProgressEvent;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/** The download worker against an HTTP server on loopback. */
@RunWith(RobolectricTestRunner.class)
public class DownWorkerTest {
    /**
     * 10000 zero bytes: only the length and byte-for-byte equality of the written file matter.
     */
    private static final byte[] APK = new byte[10000];
    private HttpServer server;
    /**
     * Synchronized because EventBus's default posting mode delivers on the thread that posts,
     * which can be the worker's rather than the test's.
     */
    private final List<ProgressEvent> events = Collections.synchronizedList(new ArrayList<>());

    @Subscribe
    public void onProgress(ProgressEvent event) {
        events.add(event);
    }

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port, which run reads back from getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Any path under /files/ gets the same 200 body with an exact Content-Length, so both file
        // names in the first test are served.
        server.createContext("/files/", exchange -> {
            exchange.sendResponseHeaders(200, APK.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(APK);
            }
        });
        server.createContext("/missing.apk", exchange -> {
            // A length of -1 sends a 404 with no body at all.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
        // stop(0) closes the server at once without waiting for open exchanges.
        server.stop(0);
    }

    private ListenableWorker.Result run(String file, File dir, int attempt) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The path has no extension: the first test expects app.apk for an .apk URL and a plain
        // app for an extension-less one.
        Data input = new Data.Builder()
                .putString("url", "http://127.0.0.1:" + server.getAddress().getPort() + file)
                .putString("path", new File(dir, "app").getPath())
                .putBoolean("isNotify", true)
                .putLong("downloadId", 7)
                .putString("title", "应用")
                .putString("des", "下载中")
                .build();
        DownWorker worker = TestListenableWorkerBuilder.from(app, DownWorker.class)
                .setInputData(input).setRunAttemptCount(attempt).build();
        // The timeout turns a hung download into a TimeoutException rather than a stuck test.
        return worker.startWork().get(10, TimeUnit.SECONDS);
    }

    @Test
    public void downloadsWithProgressNotifiesAndInstalls() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        File dir = app.getFilesDir();
        assertEquals(ListenableWorker.Result.success(), run("/files/app.apk", dir, 0));

        File apk = new File(dir, "app.apk");
        assertArrayEquals(APK, Files.readAllBytes(apk.toPath()));
        // Event order: the first event has state 0, the next-to-last reports progress 100, and the
        // last has state 2 with the id and the final path.
        assertEquals(0, events.get(0).state);
        assertEquals(100, events.get(events.size() - 2).progress);
        ProgressEvent done = events.get(events.size() - 1);
        assertEquals(2, done.state);
        assertEquals(7, done.downloadId);
        assertEquals(apk.getPath(), done.path);

        // The install intent is started from the application context, so the application's shadow
        // records it.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // With isNotify true, exactly one notification is left posted after the download.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());

        // a name without an extension is kept as given: the dots of the host are not its own
        assertEquals(ListenableWorker.Result.success(), run("/files/app", dir, 0));
        assertArrayEquals(APK, Files.readAllBytes(new File(dir, "app").toPath()));
    }

    @Test
    public void failuresRetryThreeTimesThenFail() throws Exception {
        File dir = ApplicationProvider.<Application>getApplicationContext().getFilesDir();
        // Attempts 0, 1 and 2 each return retry, and none of them posts a ProgressEvent.
        for (int attempt = 0; attempt < 3; attempt++) {
            assertEquals(ListenableWorker.Result.retry(), run("/missing.apk", dir, attempt));
        }
        assertTrue(events.isEmpty());
        try {
            // At attempt 3 the future completes exceptionally, so get throws an
            // ExecutionException, and one event with state 3 is posted.
            run("/missing.apk", dir, 3);
            fail("the last attempt fails");
        } catch (ExecutionException expected) {
            assertEquals(3, events.get(0).state);
        }
        // A failed download never starts the installer.
        assertNull(shadowOf(ApplicationProvider.<Application>getApplicationContext()).getNextStartedActivity());
    }
}
