package app.video.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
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

    private static void await(Runnable fetch, java.util.function.BooleanSupplier done) throws InterruptedException {
        fetch.run();
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.shadowMainLooper().idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void aLinkReachesTheResult() throws Exception {
        server.addVideo("http://video/1.mp4");
        VideoLinkFetcher fetcher = new VideoLinkFetcher();
        await(fetcher::fetchVideoLink, () -> fetcher.getVideoResult().getValue() != null);
        assertEquals("http://video/1.mp4", fetcher.getVideoResult().getValue().getUrl());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void noLinkOrNoServerShowsTheToast() throws Exception {
        VideoLinkFetcher fetcher = new VideoLinkFetcher();
        await(fetcher::fetchVideoLink, () -> ShadowToast.getLatestToast() != null);
        assertEquals("视频链接获取失败,请重试", ShadowToast.getTextOfLatestToast());
        assertNull(fetcher.getVideoResult().getValue());

        ShadowToast.reset();
        ServerSettings.setBaseUrl("http://127.0.0.1:1/");
        await(fetcher::fetchVideoLink, () -> ShadowToast.getLatestToast() != null);
        assertEquals("视频链接获取失败,请重试", ShadowToast.getTextOfLatestToast());
    }
}
