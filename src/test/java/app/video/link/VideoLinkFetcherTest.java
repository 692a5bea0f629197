/*
 * Runs VideoLinkFetcher against a local AppServer whose base URL is put into ServerSettings before
 * each test. A fetched link lands in getVideoResult(); a path with no link or an unreachable
 * server instead shows a fixed toast and leaves the result empty.
 */
package app.video.link;

import static com.vellafen.openlib.OpenPages.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.common.net.config.ServerSettings;
import local.appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class VideoLinkFetcherTest {
    private final AppServer server = new AppServer();

    @Before
    public void start() throws Exception {
        ServerSettings.setBaseUrl(server.start().baseUrl());
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aLinkReachesTheResult() throws Exception {
        VideoLinkFetcher fetcher = new VideoLinkFetcher();
        fetcher.fetchVideoLink();
        // The fetch completes asynchronously, so the test polls with await until a value appears.
        await(() -> fetcher.getVideoResult().getValue() != null);
        assertTrue(fetcher.getVideoResult().getValue().getUrl().startsWith("http"));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void noLinkOrNoServerShowsTheToast() throws Exception {
        // The "none/" path under the server answers with no link.
        ServerSettings.setBaseUrl(server.baseUrl() + "none/");
        VideoLinkFetcher fetcher = new VideoLinkFetcher();
        fetcher.fetchVideoLink();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("视频链接获取失败,请重试", ShadowToast.getTextOfLatestToast());
        assertNull(fetcher.getVideoResult().getValue());

        // Resetting the toast record makes the second wait depend on a new toast.
        ShadowToast.reset();
        // Nothing is expected to listen on loopback port 1, so this request fails to connect.
        ServerSettings.setBaseUrl("http://127.0.0.1:1/");
        fetcher.fetchVideoLink();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("视频链接获取失败,请重试", ShadowToast.getTextOfLatestToast());
    }
}
