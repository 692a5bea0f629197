/*
 * Opens the about page in the title container and checks, row by row, what each row shows and what
 * tapping it does. The rows are found by their name text. The agreement rows start further
 * container activities; these are read back with nextStarted and can be opened in turn. The
 * feedback row instead shows a web dialog inside the same activity, and the test decodes the
 * Base64 query value of that dialog's URL to check the parameters it sends.
 */
package com.vellafen.openlib.ui.about;

import static com.vellafen.openlib.OpenPages.events;
import static com.vellafen.openlib.OpenPages.idle;
import static com.vellafen.openlib.OpenPages.nextStarted;
import static com.vellafen.openlib.OpenPages.open;
import static com.vellafen.openlib.OpenPages.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.vellafen.openlib.ui.web.WebDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.open.lib.ui.container.ContainerTitleActivity;
import net.xnmandroiddkw.oactsspeed.R;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {

    /**
     * Only rows already attached as children are searched. A name not found fails the test with an
     * error that names the row.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.about_opt_name_tv)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void rowsShowTheAppAndEachTapDoesItsRowsAction() {
        ContainerTitleActivity activity = open("/open/fragment/about").get();
        RecyclerView list = activity.findViewById(R.id.list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.about_opt_name_tv)).getText() + "="
                    + ((TextView) row.findViewById(R.id.about_opt_value_tv)).getText());
        }
        // The contact row is the only row whose value is filled in besides the version, and the
        // two agreement rows show empty values.
        assertEquals(List.of("当前版本=v1.0.0", "用户协议=", "隐私政策=", "意见反馈=", "联系客服=contact4@mail.example"), rows);
        assertEquals("关于", activity.getTitle().toString());
        assertEquals(List.of("concern_show"), events());

        row(list, "当前版本").performClick();
        // The version toast adds the version code in parentheses after the version name.
        assertEquals("v1.0.0 (1)", ShadowToast.getTextOfLatestToast());

        row(list, "用户协议").performClick();
        Intent agreement = nextStarted();
        assertEquals("/open/dialog/web", agreement.getStringExtra(ContainerTitleActivity.EXTRA_PATH));
        assertEquals("用户协议", agreement.getStringExtra("title"));
        assertEquals("https://protocol.example/user_agreement.html", agreement.getStringExtra("webUrl"));
        row(list, "隐私政策").performClick();
        assertEquals("https://protocol.example/privacy_policy.html", nextStarted().getStringExtra("webUrl"));

        row(list, "联系客服").performClick();
        // nextStarted returns null when the click started no activity, which proves the contact
        // row only displays its address.
        assertNull("the contact row only shows the address", nextStarted());

        row(list, "意见反馈").performClick();
        idle();
        WebDialogFragment feedback =
                (WebDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("feedback");
        assertTrue(feedback.getDialog().isShowing());
        assertEquals("反馈", feedback.title);
        // The URL is a fixed prefix followed by a Base64 value. Decoding it as UTF-8 gives the
        // query parameters, with appid set to the app's package and pid and lsn empty.
        String prefix = "https://feedback.example/feedback/questionFeedback.html?value=";
        assertTrue(feedback.webUrl, feedback.webUrl.startsWith(prefix));
        String params = new String(Base64.decode(feedback.webUrl.substring(prefix.length()), Base64.DEFAULT),
                StandardCharsets.UTF_8);
        assertEquals("appid=net.xnmandroiddkw.oactsspeed&pid=&lsn=", params);
    }

    /**
     * The agreement intent started from the about page is opened as a second container. The
     * toolbar's ImageButton is its navigation arrow, found by type because it has no id here.
     * Clicking it must finish only the agreement container and leave the about page running.
     */
    @Test
    public void theAgreementsBackArrowLeavesNoContainerOpen() {
        ContainerTitleActivity about = open("/open/fragment/about").get();
        row(about.findViewById(R.id.list), "用户协议").performClick();
        ContainerTitleActivity agreement = open(nextStarted()).get();
        Toolbar bar = ((WebDialogFragment) page(agreement)).binding.titleBar;
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                bar.getChildAt(i).performClick();
            }
        }
        idle();
        assertTrue(agreement.isFinishing());
        assertFalse(about.isFinishing());
    }
}
