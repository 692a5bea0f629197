/*
 * Checks the first-run consent dialog that MainActivity adds over itself under the tag "welcome"
 * while OpenConfig's agree time is 0. The dialog cannot be cancelled and records
 * "A_agreement_show". Tapping continue with the box unchecked shows a toast and keeps the dialog
 * open. Once the box is checked, continue stores a positive agree time, records the agree event,
 * removes the dialog and posts result 1 under "welcome", and a later start shows no dialog. The
 * second test walks the clickable spans of the protocol hint and checks the style, the pages they
 * start and the events they log.
 */
package com.vellafen.openlib.ui.welcome;

import static com.vellafen.openlib.OpenPages.events;
import static com.vellafen.openlib.OpenPages.idle;
import static com.vellafen.openlib.OpenPages.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.common.base.ui.dialog.BaseDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.open.lib.config.OpenConfig;
import net.xnmandroiddkw.oactsspeed.MainActivity;
import net.xnmandroiddkw.oactsspeed.R;

@RunWith(RobolectricTestRunner.class)
public class WelcomeFragmentTest {

    /**
     * Returns null when no fragment with that tag is attached, which is how a start without
     * consent dialog is detected.
     */
    private static WelcomeFragment welcome(FragmentActivity activity) {
        return (WelcomeFragment) activity.getSupportFragmentManager().findFragmentByTag("welcome");
    }

    /**
     * idle runs the main-looper work queued during setup, so the welcome fragment is attached
     * before a test looks it up.
     */
    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    @Test
    public void firstRunAsksForConsentOverTheMainScreenUntilTheBoxIsCheckedAndConfirmed() {
        MainActivity activity = start();
        List<Integer> results = new ArrayList<>();
        activity.getSupportFragmentManager().setFragmentResultListener("welcome", activity,
                (key, bundle) -> results.add(bundle.getInt(BaseDialogFragment.KEY_RESULT_CODE)));
        WelcomeFragment page = welcome(activity);
        assertTrue(page.getDialog().isShowing());
        assertFalse(page.isCancelable());
        assertEquals("欢迎使用WiFi极速版", ((TextView) page.requireView().findViewById(R.id.welcome_title_tv)).getText().toString());
        assertTrue(events().contains("A_agreement_show"));

        // The box is still unchecked here, so continue must be refused.
        page.requireView().findViewById(R.id.welcome_continue_btn).performClick();
        idle();
        assertEquals("请同意协议再使用", ShadowToast.getTextOfLatestToast());
        assertTrue(page.getDialog().isShowing());
        // The refused tap records nothing: the agree time is still 0.
        assertEquals(0, OpenConfig.getInstance().getAgreeTime());

        page.requireView().findViewById(R.id.welcome_protocol_check).performClick();
        // Lets one second of main-looper time pass, running what the check box posted, before
        // continue is tapped again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.requireView().findViewById(R.id.welcome_continue_btn).performClick();
        idle();
        assertTrue(OpenConfig.getInstance().getAgreeTime() > 0);
        assertTrue(events().contains("A_agreement_agree_click"));
        assertFalse(page.isAdded());
        assertEquals(List.of(1), results);

        // start() builds a fresh MainActivity; the agree time stored in OpenConfig above keeps the
        // consent dialog away.
        assertNull("consent given: no consent page on the next start", welcome(start()));
    }

    @Test
    public void theTwoUnderlinedLinksOpenTheUserAgreementAndThePrivacyPolicy() {
        TextView hint = welcome(start()).requireView().findViewById(R.id.welcome_protocol_hint_tv);
        Spanned text = (Spanned) hint.getText();
        List<String> opened = new ArrayList<>();
        // Each entry of opened pairs a span's text with the webUrl extra of the page its click
        // started, in the order getSpans returns the spans.
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            TextPaint paint = new TextPaint();
            // updateDrawState writes the span's style into a blank paint, so the underline and
            // color are checked apart from the TextView's own paint.
            link.updateDrawState(paint);
            assertTrue(paint.isUnderlineText());
            assertEquals(ContextCompat.getColor(hint.getContext(), R.color.primaryColor), paint.getColor());
            link.onClick(hint);
            // A transparent highlight color keeps the tapped link from showing a highlight
            // background.
            assertEquals(Color.TRANSPARENT, hint.getHighlightColor());
            opened.add(text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)) + " " + nextStarted().getStringExtra("webUrl"));
        }
        assertEquals(List.of("用户协议 https://protocol.example/user_agreement.html",
                "隐私政策 https://protocol.example/privacy_policy.html"), opened);
        // Both links log the same event, so two clicks give a count of 2.
        assertEquals(2, events().stream().filter("A_agreement_privacypolicies_click"::equals).count());
    }
}
