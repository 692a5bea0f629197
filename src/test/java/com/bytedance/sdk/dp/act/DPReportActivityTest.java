/*
 * Opens the report page for feed 2001 and checks that submitting a picked reason closes the page,
 * both online and offline. open() passes a callback that appends each result to results, so the
 * list shows how often, and with what outcome, the caller was told.
 */
package com.bytedance.sdk.dp.act;

import static com.bytedance.sdk.dp.act.DPDrawPlayActivityTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.proguard.network.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DPReportActivityTest {

    private final List<Boolean> results = new ArrayList<>();

    private DPReportActivity open() {
        // Report type 1 and id "2001" are the first two parts of the record the content server is
        // expected to keep.
        DPReportActivity.start(DPWidgetDrawParams.obtain().reportTopPadding(40), 1, "2001",
                DPStarts.feed(2001, "第一条视频", "file:///v1.mp4"), results::add);
        return started(DPReportActivity.class).get();
    }

    /**
     * Clicks the radio button at the given index among the reason group's children; index 3 is the
     * fourth reason.
     */
    private static void pick(DPReportActivity page, int index) {
        ((RadioButton) ((RadioGroup) page.findViewById(R.id.ttdp_report_reasons)).getChildAt(index)).performClick();
    }

    @Test
    public void pickedReasonIsReportedAndTheCallerHearsOfIt() {
        DPReportActivity page = open();
        // Submit stays disabled until a reason is picked.
        assertFalse(page.findViewById(R.id.ttdp_report_submit).isEnabled());

        pick(page, 3);
        page.findViewById(R.id.ttdp_report_submit).performClick();
        assertEquals(List.of(true), results);
        // The record joins type, id and the picked reason's label with slashes, here 1, "2001" and
        // the fourth reason's text.
        assertTrue(ContentServer.reports().contains("1/2001/标题夸张"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void offlineReportFailsAndThePageStillCloses() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the report fails, but the test expects the caller to hear false
        // and the page to close anyway.
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        DPReportActivity page = open();
        pick(page, 0);
        page.findViewById(R.id.ttdp_report_submit).performClick();
        assertEquals(List.of(false), results);
        assertTrue(page.isFinishing());
    }
}
