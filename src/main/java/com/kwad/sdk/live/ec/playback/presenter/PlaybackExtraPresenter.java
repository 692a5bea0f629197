/*
 * Drives the replay's goods panel. Views are looked up and clicks wired in onCreate. The goods
 * list request is made in onBind and released in onUnbind. Loaded pages come back through the
 * PageList.Listener callbacks, which redraw the rows and the "more" button.
 */
package com.kwad.sdk.live.ec.playback.presenter;

import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kwad.sdk.R;
import com.kwad.sdk.live.ec.LiveGoodsListRequest;
import com.kwad.sdk.live.ec.LiveGoodsPanelAnimator;
import com.kwad.sdk.live.ec.LiveGoodsPresenter;
import com.kwad.sdk.live.ec.model.LiveGoodsInfo;
import com.kwad.sdk.lib.paging.PageList;
import com.kwad.sdk.utils.ToastUtils;

/**
 * The replay's goods panel: the goods button slides in the panel with the live room's goods
 * (loaded a page at a time; "more" loads the next), the panel's close slides it out.
 */
public class PlaybackExtraPresenter extends LiveGoodsPresenter implements PageList.Listener {
    private ViewGroup panel;
    private ViewGroup list;
    private TextView more;
    /**
     * Created anew on each bind. The click handlers wired in onCreate read this field, so they
     * always act on the current binding's list.
     */
    private LiveGoodsListRequest goods;

    @Override
    public void onCreate() {
        super.onCreate();
        panel = findViewById(R.id.ksad_live_playback_goods_panel);
        list = findViewById(R.id.ksad_live_playback_goods_list);
        more = findViewById(R.id.ksad_live_playback_goods_more);
        findViewById(R.id.ksad_live_playback_goods_btn).setOnClickListener(v -> {
            LiveGoodsPanelAnimator.slideInView(panel);
            // Refreshes only while no goods are held. Closing and reopening the panel keeps the
            // pages already loaded instead of fetching again.
            if (goods.getItems().isEmpty()) {
                goods.refresh();
            }
        });
        findViewById(R.id.ksad_live_playback_goods_panel_close).setOnClickListener(
                v -> LiveGoodsPanelAnimator.slideOutView(panel, new AnimatorListenerAdapter() {
                }));
        // Asks for the next page. onFinishLoading then redraws the whole list.
        more.setOnClickListener(v -> goods.loadMore());
    }

    @Override
    public void onBind() {
        super.onBind();
        goods = new LiveGoodsListRequest(liveGoodsCallerModel.adTemplate);
        goods.setListener(this);
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        goods.release();
    }

    /**
     * Rebuilds every row from all items held so far, whichever page just arrived. For example, a
     * first page of 10 and a second of 5 give 15 rows after the second load.
     */
    @Override
    public void onFinishLoading(boolean firstPage) {
        list.removeAllViews();
        for (Object item : goods.getItems()) {
            LiveGoodsInfo info = (LiveGoodsInfo) item;
            TextView row = (TextView) View.inflate(getContext(), R.layout.ksad_live_goods_item, null);
            // Each row combines the title with the price, which is first formatted through the
            // price-prefix string.
            row.setText(getContext().getString(R.string.ksad_live_goods_row, info.itemTitle,
                    String.format(getContext().getString(R.string.ksad_live_goods_item_price_prefix), info.price)));
            list.addView(row);
        }
        // Hidden once the list reports no further page, so loadMore is not offered past the end.
        more.setVisibility(goods.hasMore() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(int code, String msg) {
        // Any failure, whatever its code, shows the same toast and leaves the rows already shown.
        ToastUtils.show(getContext(), getContext().getString(R.string.ksad_live_goods_error));
    }
}
