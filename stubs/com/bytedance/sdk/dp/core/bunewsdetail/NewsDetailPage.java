package com.bytedance.sdk.dp.core.bunewsdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.R;

/**
 * Stands in for the content SDK's news detail widgets (their shared part): the feed's title and
 * text, and its video when it has one.
 */
abstract class NewsDetailPage extends Fragment implements IDPWidget {

    /** Takes the detail's feed into the page's arguments. */
    void setDetail(NewsDetailInfo detail) {
        Bundle args = new Bundle();
        args.putString("title", detail.feed.title);
        args.putString("content", detail.feed.content);
        args.putString("video", detail.feed.videoUrl);
        setArguments(args);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    /** True when back may close the page. */
    public boolean canBackPress() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.ttdp_frag_news_detail, container, false);
        Bundle args = requireArguments();
        ((TextView) root.findViewById(R.id.ttdp_news_title)).setText(args.getString("title"));
        ((TextView) root.findViewById(R.id.ttdp_news_content)).setText(args.getString("content"));
        VideoView video = root.findViewById(R.id.ttdp_news_video);
        String url = args.getString("video");
        if (url != null && !url.isEmpty()) {
            video.setVisibility(View.VISIBLE);
            video.setVideoPath(url);
            video.start();
        }
        return root;
    }
}
