/*
 * Runs NetworkDownloadManager against a JDK HttpServer on a free loopback port. "/file" returns
 * SIZE zero bytes and "/missing" returns 404, and both count requests in hits. The manager is
 * built with an owner whose LifecycleRegistry the test sets to RESUMED before each test. The tests
 * check three things: the download repeats until release or until the lifecycle reaches DESTROYED,
 * the progress figures add up, and an HTTP error stops the loop after one request. hitAgain spins
 * the main looper to see whether another round reaches the server after a stop.
 */
package com.vellafen.sceneslib.ui.scenes.model.networktest;

import static com.vellafen.openlib.OpenPages.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.app.base.network.download.DownloadListener;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.HttpException;

/** The speed test's repeated download, against a server on loopback that the test starts. */
@RunWith(RobolectricTestRunner.class)
public class NetworkDownloadManagerTest {
    /**
     * Length of every "/file" body in bytes; the bodies-read figure in progress is always a
     * multiple of it.
     */
    private static final int SIZE = 20_000;
    private HttpServer server;
    private final AtomicInteger hits = new AtomicInteger();
    /**
     * Synchronized because the listener adds from the download's thread while the test reads. The
     * copy taken when iterating goes through the synchronized toArray.
     */
    private final List<long[]> progress = Collections.synchronizedList(new ArrayList<>());
    private final List<Throwable> errors = new ArrayList<>();
    /** Held here: the registry keeps its owner only weakly. */
    private final Owner owner = new Owner();
    /**
     * createUnsafe skips the registry's main-thread check, so the test thread can move the state
     * directly.
     */
    private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(owner);
    private final DownloadListener listener = new DownloadListener() {
        @Override
        public void onProgress(long bytesRead, long contentLength, long totalBytes) {
            progress.add(new long[] {bytesRead, contentLength, totalBytes});
        }

        @Override
        public void onError(Throwable throwable) {
            errors.add(throwable);
        }

        @Override
        public void onCompleted(boolean isLast) {
        }
    };

    /**
     * Returns the registry field; this is only called after construction, when lifecycle is
     * already set even though owner is created first.
     */
    private final class Owner implements LifecycleOwner {
        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which url() reads back; backlog 0 uses the
        // system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/file", exchange -> {
            hits.incrementAndGet();
            // A fixed length sends a Content-Length of SIZE with the body.
            exchange.sendResponseHeaders(200, SIZE);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(new byte[SIZE]);
            }
        });
        server.createContext("/missing", exchange -> {
            hits.incrementAndGet();
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        // Starts from RESUMED so that setting DESTROYED later is a real transition the manager's
        // observer sees.
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Waits a little with the main looper running and tells whether the server was hit again. */
    private boolean hitAgain() throws InterruptedException {
        int before = hits.get();
        // 20 rounds of 10 ms sleep plus a looper idle give about 200 ms for any posted round to
        // reach the server.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return hits.get() != before;
    }

    @Test
    public void downloadsAgainAndAgainWithRunningTotalsUntilReleased() throws Exception {
        NetworkDownloadManager manager = new NetworkDownloadManager(owner);
        manager.download(url("/file"), listener);
        // Three hits mean at least two rounds ran, showing the download restarts by itself.
        assertTrue("timed out", await(() -> hits.get() >= 3));
        manager.release();
        // release must remove the manager's lifecycle observer; a count of 0 shows it did.
        assertEquals(0, lifecycle.getObserverCount());
        // a round asked for just before may still reach the server; none starts after it
        hitAgain();
        assertTrue(!hitAgain());

        // Running sum of the chunk sizes. For example, if the first body arrives as 8192, 8192 and
        // 3616 bytes, p[1] must read 8192, 16384 and 20000, while p[2] can only be 0 or 20000 by
        // then.
        long chunks = 0;
        for (long[] p : new ArrayList<>(progress)) {
            chunks += p[0];
            // the second figure is every byte read so far, the third the bodies read in full
            assertEquals(chunks, p[1]);
            assertEquals(0, p[2] % SIZE);
            assertTrue(p[2] <= p[1]);
        }
        long[] last = progress.get(progress.size() - 1);
        // At least two full bodies were counted before release.
        assertTrue(last[2] >= 2L * SIZE);
        assertTrue(errors.isEmpty());
    }

    @Test
    public void lifecycleDestroyStopsTheDownload() throws Exception {
        NetworkDownloadManager manager = new NetworkDownloadManager(owner);
        manager.download(url("/file"), listener);
        assertTrue("timed out", await(() -> hits.get() >= 2));
        // The registry dispatches DESTROYED synchronously, so the manager has already cleared
        // downloading when the next line reads it.
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        assertTrue(!manager.downloading.get());
        hitAgain();
        assertTrue(!hitAgain());
    }

    @Test
    public void anErrorEndsTheLoop() throws Exception {
        NetworkDownloadManager manager = new NetworkDownloadManager(owner);
        manager.download(url("/missing"), listener);
        assertTrue("timed out", await(() -> !errors.isEmpty()));
        // The 404 reaches onError as retrofit's HttpException carrying the status code.
        assertEquals(404, ((HttpException) errors.get(0)).code());
        assertTrue(!hitAgain());
        // Exactly one request: the error is not retried.
        assertEquals(1, hits.get());
        // Removes the observer so nothing outlives the test.
        manager.release();
    }
}
