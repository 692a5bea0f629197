/*
 * Opens the live slide home through LiveSlideHomeActivity.start, takes the intent it fires from
 * the shadow application and builds FragmentActivity2 from it, then waits for the room pager to
 * show a page from the live server. Tests read the author, viewer and tag texts, comment rows,
 * goods bag and end tip, and tap buttons through LiveTestSupport.tap. Two tests turn one SdkConfig
 * switch off each, and the @After method sets both back to true.
 */
package com.kwad.sdk.live;

import static com.kwad.sdk.live.LiveTestSupport.await;
import static com.kwad.sdk.live.LiveTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.kwad.sdk.R;
import com.kwad.sdk.api.proxy.app.BaseFragmentActivity;
import com.kwad.sdk.core.config.SdkConfig;
import com.kwad.sdk.live.slide.LiveSlidHomeParam;
import com.kwad.sdk.live.slide.LiveSlideHomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import livesdk.core.network.config.ServerSettings;

@RunWith(RobolectricTestRunner.class)
public class LiveSlideHomeTest {

    @After
    public void configBack() {
        // Setting both switches back to true keeps a test that changes SdkConfig from affecting
        // the next one.
        SdkConfig.set(true, true);
    }

    /**
     * start only records the intent on the shadow application, so it is fetched and used to build
     * the activity by hand, which then receives the param that start put into it.
     */
    private static FragmentActivity start(long enterScene, int selected) {
        Application app = ApplicationProvider.getApplicationContext();
        LiveSlidHomeParam param = new LiveSlidHomeParam();
        param.mEnterScene = enterScene;
        param.mSelectedPosition = selected;
        LiveSlideHomeActivity.start(app, param);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(BaseFragmentActivity.FragmentActivity2.class, intent).setup().get();
    }

    /** The room page in view, once the rooms have come from the live server. */
    private static View page(FragmentActivity home) throws InterruptedException {
        // The pager's child fragments are the room pages; the one with a user-visible hint and a
        // created view is the page on screen.
        Fragment pager = home.getSupportFragmentManager().findFragmentById(R.id.ksad_fragment_container);
        // A one-element array lets the lambda hand the found view back out.
        View[] shown = new View[1];
        await(() -> {
            for (Fragment f : pager.getChildFragmentManager().getFragments()) {
                if (f.getUserVisibleHint() && f.getView() != null) {
                    shown[0] = f.getView();
                }
            }
            return shown[0] != null;
        }, 0);
        return shown[0];
    }

    private static String text(View view) {
        // Any state other than VISIBLE, INVISIBLE included, reads as "(gone)", so one string
        // checks both a text and whether it shows.
        return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : "(gone)";
    }

    private static String lastComment(RecyclerView list) {
        // An empty list gives "" so the condition can be polled before any comment has arrived.
        return list.getChildCount() == 0 ? "" : text(list.getChildAt(list.getChildCount() - 1));
    }

    @Test
    public void roomShowsItsInfoCommentsInRankOrderAndGoods() throws Exception {
        FragmentActivity home = start(1, 0);
        View room = page(home);
        RecyclerView comments = room.findViewById(R.id.ksad_live_message_list);
        // Comments and goods arrive through separate requests, so both are awaited together before
        // any text is read.
        await(() -> comments.getChildCount() == 2 && room.findViewById(R.id.ksad_live_ec_bag).getVisibility() == View.VISIBLE, 0);
        assertEquals("小林的厨房", text(room.findViewById(R.id.ksad_live_author_name)));
        assertEquals("1280人在看", text(room.findViewById(R.id.ksad_live_info)));
        assertEquals("美食", text(room.findViewById(R.id.ksad_live_tag)));
        // Rows show the user name, a colon, two spaces and the content, in rank order.
        assertEquals("小美:  主播好", text(comments.getChildAt(0)));
        assertEquals("阿强:  看着好香", text(comments.getChildAt(1)));
        assertEquals("3", text(room.findViewById(R.id.ksad_live_ec_count)));
        tap(room.findViewById(R.id.ksad_live_ec_bag));
        // The bag opens a goods url made of the live server's base url and the stream id ls001.
        assertEquals(ServerSettings.baseUrl() + "/goods/ls001", shadowOf(home).getNextStartedActivity().getDataString());
        tap(room.findViewById(R.id.ksad_live_bottom_open_kwai));
        // Without the other app installed, the open-in-app button only shows the not-installed
        // toast.
        assertEquals("未安装快手", ShadowToast.getTextOfLatestToast());
        tap(room.findViewById(R.id.ksad_live_back));
        assertTrue(home.isFinishing());
    }

    @Test
    public void sentCommentComesBackInTheListAndBackCancelsTheEditor() throws Exception {
        // Position 2 selects a different room, whose tag view is hidden.
        View room = page(start(1, 2));
        assertEquals("夜跑小队", text(room.findViewById(R.id.ksad_live_author_name)));
        assertEquals("(gone)", text(room.findViewById(R.id.ksad_live_tag)));
        tap(room.findViewById(R.id.ksad_live_comment_btn));
        Dialog editor = ShadowDialog.getLatestDialog();
        EditText input = editor.findViewById(R.id.ksad_editor_input);
        assertEquals("说点什么…", input.getHint().toString());
        input.setText("跑完了吗");
        tap(editor.findViewById(R.id.ksad_editor_send));
        // Sending closes the editor at once, but the comment only comes back from the server
        // later, so await moves the clock 3000 ms each round.
        assertFalse(editor.isShowing());
        RecyclerView comments = room.findViewById(R.id.ksad_live_message_list);
        await(() -> lastComment(comments).equals("我:  跑完了吗"), 3000);

        tap(room.findViewById(R.id.ksad_live_comment_btn));
        editor = ShadowDialog.getLatestDialog();
        // A back key-down goes to the dialog, and idling the looper lets the dismissal run before
        // isShowing is read.
        editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(home(room).getMainLooper()).idle();
        assertFalse(editor.isShowing());
    }

    private static FragmentActivity home(View room) {
        return (FragmentActivity) room.getContext();
    }

    @Test
    public void invalidParamShowsNoRooms() {
        FragmentActivity home = start(0, 0);
        // An enter scene of 0 is treated as invalid, so the activity is set up without the
        // fragment container.
        assertNull(home.findViewById(R.id.ksad_fragment_container));
    }

    @Test
    public void withoutKwaiLiveTheRoomHasNoGoodsAndTellsWhenTheLiveEnds() throws Exception {
        // With the first switch off the room plays the server's stream directly; registered with a
        // 1000 ms duration and no preparation delay, it has played past its end once the clock has
        // moved 2 seconds.
        SdkConfig.set(false, true);
        String stream = ServerSettings.baseUrl() + "/stream/ls001.flv";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(stream), new ShadowMediaPlayer.MediaInfo(1000, 0));
        View room = page(start(1, 0));
        assertEquals(View.GONE, room.findViewById(R.id.ksad_live_cover).getVisibility());
        shadowOf(home(room).getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("直播已结束", text(room.findViewById(R.id.ksad_live_end_tip)));
        assertEquals(View.GONE, room.findViewById(R.id.ksad_live_ec_bag).getVisibility());
    }

    @Test
    public void withEcOpenOffTheOpenInKwaiButtonIsHidden() throws Exception {
        // With the second switch off only the open-in-app button is checked, and it is expected
        // GONE.
        SdkConfig.set(true, false);
        View room = page(start(1, 0));
        assertEquals(View.GONE, room.findViewById(R.id.ksad_live_bottom_open_kwai).getVisibility());
    }
}
