package com.bytedance.sdk.dp.proguard.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.proguard.bean.ReportItem;
import com.bytedance.sdk.dp.proguard.feed.Feed;
import com.bytedance.sdk.dp.proguard.network.ContentServer;

import java.io.IOException;

/**
 * Stands in for the content SDK's report widget: the user picks one reason, and submit sends the
 * report to the content server; the listener hears each pick and the result (false offline).
 */
public class ReportWidget extends Fragment {

    private DPWidgetDrawParams params;
    private int type;
    private Listener listener;
    private String reportId;
    private Feed feed;
    private ReportItem selected;

    /** The stand-in looks the same whether or not the widget fills a page of its own. */
    public static ReportWidget create(boolean fullPage) {
        return new ReportWidget();
    }

    public ReportWidget setParams(DPWidgetDrawParams params) {
        this.params = params;
        return this;
    }

    public ReportWidget setType(int type) {
        this.type = type;
        return this;
    }

    public ReportWidget setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    /** The reported content: its id and feed. */
    public void setFeed(String id, Feed feed) {
        this.reportId = id;
        this.feed = feed;
    }

    public Fragment getFragment() {
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.ttdp_frag_report, container, false);
        if (listener == null) {
            return root;
        }
        root.setPadding(0, params == null ? 0 : (int) params.mReportTopPadding, 0, 0);
        TextView target = root.findViewById(R.id.ttdp_report_target);
        target.setText(feed == null ? null : feed.title);
        target.setVisibility(feed == null ? View.GONE : View.VISIBLE);
        final View submit = root.findViewById(R.id.ttdp_report_submit);
        RadioGroup reasons = root.findViewById(R.id.ttdp_report_reasons);
        final String[] texts = getResources().getStringArray(R.array.ttdp_report_reasons);
        for (int i = 0; i < texts.length; i++) {
            RadioButton button = new RadioButton(requireContext());
            button.setId(View.generateViewId());
            button.setTag(new ReportItem(i, texts[i]));
            button.setText(texts[i]);
            reasons.addView(button);
        }
        reasons.setOnCheckedChangeListener((group, checkedId) -> {
            if (selected != null) {
                listener.onItemUnselected(selected);
            }
            selected = (ReportItem) group.findViewById(checkedId).getTag();
            listener.onItemSelected(selected);
            submit.setEnabled(true);
        });
        submit.setOnClickListener(v -> {
            boolean success;
            try {
                ContentServer.report(type, reportId, selected);
                success = true;
            } catch (IOException offline) {
                success = false;
            }
            listener.onReportResult(success);
        });
        return root;
    }

    public interface Listener {
        void onItemSelected(ReportItem item);

        void onReportResult(boolean success);

        void onItemUnselected(ReportItem item);
    }
}
