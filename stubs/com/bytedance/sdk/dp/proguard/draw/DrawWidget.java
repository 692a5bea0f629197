package com.bytedance.sdk.dp.proguard.draw;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPDrawDragView;
import com.bytedance.sdk.dp.core.view.DPDrawLineBar;
import com.bytedance.sdk.dp.core.view.DPDrawRingtoneView;
import com.bytedance.sdk.dp.core.view.DPPeriscopeLayout;
import com.bytedance.sdk.dp.proguard.callback.CallbackRegistry;
import com.bytedance.sdk.dp.proguard.feed.Feed;
import com.bytedance.sdk.dp.proguard.network.ContentServer;
import com.bytedance.sdk.dp.proguard.utils.LogUtils;

import java.io.IOException;

/**
 * Stands in for the content SDK's draw-video widget: plays the config's feed full screen with its
 * title, author and music, the loading bar until the video is ready, rising notes while it plays,
 * a close button, and a comment panel that a drag down (or back) closes. It shows no ads. Made bare
 * from its class name (a content tab), it takes the default options and the content server's video
 * feed, as the SDK's factory gives a draw widget.
 */
public class DrawWidget extends Fragment implements IDPWidget {

    private DPWidgetDrawParams params;
    private DrawConfig config;
    private View commentLayer;
    private DPDrawLineBar lineBar;
    private DPPeriscopeLayout notes;

    @Override
    public Fragment getFragment() {
        return this;
    }

    /** Takes the options; the draw listener is kept in the registry under the params' key. */
    public void setParams(DPWidgetDrawParams params) {
        this.params = params;
        CallbackRegistry.getInstance().put(params.hashCode(), params.mListener);
    }

    public void setConfig(DrawConfig config) {
        this.config = config;
    }

    /** False when back only closed the comment panel. */
    public boolean canBackPress() {
        if (commentLayer != null && commentLayer.getVisibility() == View.VISIBLE) {
            commentLayer.setVisibility(View.GONE);
            return false;
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.ttdp_frag_draw, container, false);
        if (config == null && params == null) {
            try {
                setConfig(DrawConfig.create().feedList(ContentServer.fetchVideoFeeds()));
                setParams(DPWidgetDrawParams.obtain());
            } catch (IOException offline) {
                LogUtils.log("DrawWidget", "video feed: " + offline.getMessage());
            }
        }
        if (config == null || params == null) {
            return root;
        }
        Feed feed = config.current();
        ((TextView) root.findViewById(R.id.ttdp_draw_title)).setText(feed.title);
        ((TextView) root.findViewById(R.id.ttdp_draw_author)).setText(feed.authorName);
        DPDrawRingtoneView music = root.findViewById(R.id.ttdp_draw_music);
        music.setTitle(feed.musicTitle);
        music.setVisible(feed.musicTitle != null && !feed.musicTitle.isEmpty());

        lineBar = root.findViewById(R.id.ttdp_draw_line_bar);
        notes = root.findViewById(R.id.ttdp_draw_notes);
        lineBar.show();
        final VideoView video = root.findViewById(R.id.ttdp_draw_video);
        video.setOnPreparedListener(player -> {
            lineBar.hide();
            notes.start(400, 3000);
            video.start();
        });
        video.setVideoPath(feed.videoUrl);

        View close = root.findViewById(R.id.ttdp_draw_close);
        close.setVisibility(params.mIsHideClose ? View.GONE : View.VISIBLE);
        close.setOnClickListener(v -> {
            if (params.mCloseListener != null) {
                params.mCloseListener.onClick(v);
            } else {
                requireActivity().finish();
            }
        });
        commentLayer = root.findViewById(R.id.ttdp_draw_comment_layer);
        root.findViewById(R.id.ttdp_draw_comment).setOnClickListener(v -> commentLayer.setVisibility(View.VISIBLE));
        ((DPDrawDragView) commentLayer).setListener(() -> commentLayer.setVisibility(View.GONE));
        if (params.mListener != null) {
            params.mListener.onDPPageChange(config.position);
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (lineBar != null) {
            lineBar.stopAnimations();
            notes.stop();
        }
    }
}
