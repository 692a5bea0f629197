/*
 * Checks the web dialog built through ARouter at "/open/dialog/web". It is shown full width with a
 * transparent status bar and a spacer as tall as the status bar. Its title comes from the "title"
 * extra, and a child WebFragment tagged "web" loads "webUrl" and evaluates "extJs" once the page
 * finishes. Tapping the title bar's navigation icon dismisses the dialog and posts result code 1
 * under the key "web_dialog".
 */
package com.vellafen.openlib.ui.web;

import static com.vellafen.openlib.OpenPages.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.base.ui.dialog.BaseDialogFragment;
import com.common.base.ui.fragment.web.WebFragment;
import com.vellafen.openlib.util.StatusBarUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import app.open.lib.config.OpenConfig;
import net.xnmandroiddkw.oactsspeed.MainActivity;
import net.xnmandroiddkw.oactsspeed.R;

@RunWith(RobolectricTestRunner.class)
public class WebDialogFragmentTest {

    /**
     * ARouter's navigation returns the fragment instance here, cast and shown under the tag
     * "web_dialog". idle lets the transaction commit and the views exist before anything reads
     * them.
     */
    private static WebDialogFragment show(FragmentActivity host, String title) {
        WebDialogFragment dialog = (WebDialogFragment) ARouter.getInstance().build("/open/dialog/web")
                .withString("title", title)
                .withString("webUrl", "https://page.example/a.html")
                .withString("extJs", "document.title")
                .navigation(host);
        dialog.show(host.getSupportFragmentManager(), "web_dialog");
        idle();
        return dialog;
    }

    private static FragmentActivity host() {
        // A positive agree time means consent was already given, as the welcome test shows, so
        // MainActivity starts without its consent dialog over it.
        OpenConfig.getInstance().setAgreeTime(1L);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void fullScreenDialogShowsTheTitledPageAndItsNavigationIconDismissesIt() {
        FragmentActivity host = host();
        List<Integer> results = new ArrayList<>();
        // The listener is registered before the dialog shows and is keyed by the same string as
        // the dialog's tag. The started host receives the result as soon as it is posted.
        host.getSupportFragmentManager().setFragmentResultListener("web_dialog", host,
                (key, bundle) -> results.add(bundle.getInt(BaseDialogFragment.KEY_RESULT_CODE)));
        WebDialogFragment dialog = show(host, "帮助");

        assertTrue(dialog.getDialog().isShowing());
        // -1 is MATCH_PARENT, so the dialog window spans the full width.
        assertEquals(-1, dialog.getDialog().getWindow().getAttributes().width);
        assertEquals(Color.TRANSPARENT, dialog.getDialog().getWindow().getStatusBarColor());
        View statusBar = dialog.binding.getRoot().findViewById(R.id.web_status_bar);
        assertEquals(StatusBarUtils.INSTANCE.getStatusBarHeight(host), statusBar.getMeasuredHeight());
        // Without this check, a status bar height of 0 would also pass the previous equality.
        assertTrue(statusBar.getMeasuredHeight() > 0);
        assertEquals("帮助", dialog.binding.titleBar.getTitle().toString());
        WebView page = ((WebFragment) dialog.getChildFragmentManager().findFragmentByTag("web")).getWebView();
        ShadowWebView shadow = shadowOf(page);
        assertEquals("https://page.example/a.html", shadow.getLastLoadedUrl());
        // Robolectric's WebView loads nothing, so the test fires onPageFinished itself to reach
        // the step that runs the extra script.
        shadow.getWebViewClient().onPageFinished(page, "https://page.example/a.html");
        assertEquals("the extra script runs on the loaded page", "document.title", shadow.getLastEvaluatedJavascript());

        // The title bar's first child is taken as its navigation icon.
        dialog.binding.titleBar.getChildAt(0).performClick();
        idle();
        assertFalse(dialog.isAdded());
        assertEquals(List.of(1), results);
    }
}
