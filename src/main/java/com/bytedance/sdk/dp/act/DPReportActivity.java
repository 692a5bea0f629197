/*
 * Shows a report form in a ReportWidget fragment and returns the outcome through ReportCallback.
 * start launches the activity in a new task and keeps its arguments in static fields.
 * setupReportFragment reads them: it wires the close button, sets a zero top padding on the
 * params, and passes the report result to the stored callback before finishing.
 */
package com.bytedance.sdk.dp.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.proguard.bean.ReportItem;
import com.bytedance.sdk.dp.proguard.feed.Feed;
import com.bytedance.sdk.dp.proguard.global.ContextHolder;
import com.bytedance.sdk.dp.proguard.report.ReportWidget;

import androidx.fragment.app.FragmentTransaction;

/**
 * 举报页面
 */
public class DPReportActivity extends BaseActivity {

    private static DPWidgetDrawParams params;
    private static int reportType;
    private static String reportId;
    private static Feed reportFeed;
    private static ReportCallback listener;

    /**
     * The static fields are never cleared after use; each call to start overwrites them.
     */
    public static void start(DPWidgetDrawParams p, int type, String id, Feed feed, ReportCallback callback) {
        Context context = ContextHolder.getContext();
        Intent intent = new Intent(context, DPReportActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        params = p;
        reportType = type;
        reportId = id;
        reportFeed = feed;
        listener = callback;
    }

    public static ReportCallback getListener() {
        return listener;
    }

    @Override
    public Object getLayout() {
        return R.layout.ttdp_activity_report;
    }

    @Override
    public void initWindow(Window window) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupReportFragment();
    }

    private void setupReportFragment() {
        findViewById(R.id.ttdp_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        params.reportTopPadding(0);
        ReportWidget reportFragment = ReportWidget.create(true)
                .setParams(params)
                .setType(reportType)
                .setListener(new ReportWidget.Listener() {
                    @Override
                    public void onItemSelected(ReportItem model) {

                    }

                    @Override
                    public void onReportResult(boolean success) {
                        // The result goes to the callback from the latest start, through
                        // getListener, before the page closes. onItemSelected and onItemUnselected
                        // do nothing here.
                        getListener().onResult(success);
                        finish();
                    }

                    @Override
                    public void onItemUnselected(ReportItem model) {

                    }
                });
        // setFeed runs only when a feed was given, and reportId is passed along with it.
        if (reportFeed != null) {
            reportFragment.setFeed(reportId, reportFeed);
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.ttdp_container, reportFragment.getFragment());
        ft.commit();
    }

    public interface ReportCallback {

        /**
         * @param success true -- 举报成功，其他 -- 举报失败
         */
        void onResult(boolean success);
    }
}
