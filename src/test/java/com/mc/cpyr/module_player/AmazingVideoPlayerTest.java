/*
 * Plays a media file through AmazingVideoPlayer inside a Robolectric AppCompatActivity and records
 * every PlaybackState from the PlayerState LiveData handed to the load callback. One test writes a
 * short silent WAV, waits for READY, checks that the PlayerView placed in the container repeats
 * one item and plays when ready, and follows pause, resume and destroy. The other points at a
 * missing file and expects ERROR with nothing added to the container.
 */
package com.mc.cpyr.module_player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.base.core.player.PlaybackState;
import com.base.core.player.PlayerState;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AmazingVideoPlayerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Half a second of 8 kHz 16-bit mono silence as a WAV file. */
    private File wav() throws IOException {
        // 4000 samples at 8000 Hz is half a second; at 2 bytes each the data chunk is 8000 bytes
        // after a 44-byte header.
        int samples = 4000;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size is 36 plus the data size, i.e. the file length minus 8; then a 16-byte fmt
        // chunk: PCM format 1, one channel, 8000 Hz, byte rate 16000 (8000 × 2), block align 2, 16
        // bits, followed by the data chunk and its size.
        b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(samples * 2);
        File f = tmp.newFile("clip.wav");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(b.array());
        }
        return f;
    }

    /**
     * Playback runs off the main thread, so each round moves the main looper 10 ms and sleeps 10
     * ms; after 500 rounds, about 5 seconds of clock, the final assertTrue fails if the condition
     * never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void playsAFileInALoopInsideTheContainerAndFollowsTheLifecycle() throws Exception {
        ActivityController<AppCompatActivity> page = Robolectric.buildActivity(AppCompatActivity.class).setup();
        FrameLayout container = new FrameLayout(page.get());
        List<PlaybackState> states = new ArrayList<>();
        AmazingVideoPlayer player = new AmazingVideoPlayer(page.get(), page.get());
        // observeForever needs no lifecycle owner, and the lambda returns Unit.INSTANCE to satisfy
        // the Kotlin function type of the callback.
        player.load(container, wav().toURI().toString(),
                live -> { live.observeForever((PlayerState s) -> states.add(s.getState())); return kotlin.Unit.INSTANCE; });

        await(() -> states.contains(PlaybackState.READY));
        // The player's view is expected as the container's first child.
        PlayerView view = (PlayerView) container.getChildAt(0);
        assertEquals(Player.REPEAT_MODE_ONE, view.getPlayer().getRepeatMode());
        assertTrue(view.getPlayer().getPlayWhenReady());

        page.pause();
        // Earlier states stay in the list, so only the last one is checked after each lifecycle
        // step.
        assertEquals(PlaybackState.PAUSE, states.get(states.size() - 1));
        page.resume();
        assertEquals(PlaybackState.PLAYING, states.get(states.size() - 1));
        // Pausing, stopping and destroying the page is expected to end with COMPLETE as the last
        // state.
        page.pause().stop().destroy();
        assertEquals(PlaybackState.COMPLETE, states.get(states.size() - 1));
    }

    @Test
    public void aMissingFileIsReportedAsError() throws Exception {
        ActivityController<AppCompatActivity> page = Robolectric.buildActivity(AppCompatActivity.class).setup();
        FrameLayout container = new FrameLayout(page.get());
        List<PlaybackState> states = new ArrayList<>();
        new AmazingVideoPlayer(page.get(), page.get()).load(container, new File(tmp.getRoot(), "none.mp4").toURI().toString(),
                live -> { live.observeForever((PlayerState s) -> states.add(s.getState())); return kotlin.Unit.INSTANCE; });

        await(() -> states.contains(PlaybackState.ERROR));
        // A file that cannot play leaves no view in the container.
        assertEquals(0, container.getChildCount());
    }
}
