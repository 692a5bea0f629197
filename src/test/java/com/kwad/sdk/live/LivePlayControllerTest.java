/*
 * Builds a LivePlayController for one stream inside a KsFragment attached to a Robolectric
 * activity and records each PlayStateListener callback in heard. The tests drive the controller
 * through its page callback, its page listener and the audio-focus listener it registered with
 * AudioManager, then compare heard with the expected order of start, hold, resume and release.
 */
package com.kwad.sdk.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.view.TextureView;

import androidx.fragment.app.FragmentActivity;

import com.kwad.sdk.api.core.fragment.KsFragment;
import com.kwad.sdk.contentalliance.home.HomePageParam;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.live.mode.LiveInfo;
import com.kwad.sdk.live.slide.detail.kwai.LivePlayController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LivePlayControllerTest {
    /**
     * JUnit makes a new instance for each test, so heard starts empty every time.
     */
    private final List<String> heard = new ArrayList<>();
    private LivePlayController controller;
    private AudioManager audio;

    @Before
    public void room() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        KsFragment fragment = new KsFragment();
        // commitNow attaches the fragment synchronously, so it is already added when the
        // controller is built on it.
        host.getSupportFragmentManager().beginTransaction().add(fragment, "room").commitNow();
        AdTemplate template = new AdTemplate();
        template.mLiveInfo = new LiveInfo();
        template.mLiveInfo.liveStreamId = "ls9";
        // One CDN node with a url gives the controller a stream to play.
        LiveInfo.LiveStreamPlayCDNNode node = new LiveInfo.LiveStreamPlayCDNNode();
        node.url = "stream.flv";
        template.mLiveInfo.liveStreamPlayCdnList.add(node);
        HomePageParam home = new HomePageParam();
        home.mScene = new SceneImpl(1);
        controller = new LivePlayController(template, fragment, new TextureView(host), home);
        audio = host.getSystemService(AudioManager.class);
        controller.addStateListener(new LivePlayController.PlayStateListener() {
            public void onStart() {
                heard.add("start");
            }

            public void onPause() {
                heard.add("pause");
            }

            public void onResume() {
                heard.add("resume");
            }

            public void onHold() {
                heard.add("hold");
            }

            public void onRelease() {
                heard.add("release");
            }
        });
    }

    @Test
    public void pageShowsHidesAndReturnsThenReleasesWithListenersTold() {
        // A second onPageVisible in a row adds nothing, hiding the page gives hold, showing it
        // again gives one resume, and release gives release.
        controller.getPageCallback().onPageVisible();
        controller.getPageCallback().onPageVisible();
        controller.getPageCallback().onPageInvisible();
        controller.getPageCallback().onPageVisible();
        controller.getPageCallback().onPageVisible();
        controller.release();
        assertEquals(List.of("start", "hold", "resume", "release"), heard);
        // After release, showing the page again must not start playback or notify listeners, so
        // heard stays at four entries.
        controller.getPageCallback().onPageVisible();
        assertEquals(4, heard.size());
    }

    @Test
    public void whilePausedLosingAudioFocusHoldsAndRegainingResumes() {
        controller.getPageCallback().onPageVisible();
        // onPagePause itself reports nothing to the listeners; only the focus changes below do.
        controller.getPageListener().onPagePause();
        // The listener comes from the last focus request the shadow AudioManager recorded, which
        // the controller made when playback started.
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(audio).getLastAudioFocusRequest().listener;
        // While paused, losing focus gives hold and regaining it gives resume; after onPageResume
        // a further loss adds nothing, so heard ends with three entries.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        controller.getPageListener().onPageResume();
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertEquals(List.of("start", "hold", "resume"), heard);
    }
}
