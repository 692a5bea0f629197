/*
 * Owns the room's goods loading and fans the results out to three listener lists. onBind registers
 * the page callback and starts the first page; onUnbind undoes both. The lists are filled through
 * the add methods and never cleared, so listeners should be added once, before results arrive.
 */
package com.kwad.sdk.live.ec.presenter.kwai;

import com.kwad.sdk.contentalliance.kwai.PageVisibleListener;
import com.kwad.sdk.contentalliance.kwai.PageVisibleListenerAdapter;
import com.kwad.sdk.lib.paging.PageList;
import com.kwad.sdk.live.ec.LiveGoodsListRequest;
import com.kwad.sdk.live.ec.model.LiveGoodsInfo;
import com.kwad.sdk.live.slide.detail.presenter.LiveBasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's e-commerce: loads all pages of the room's goods from the live server and tells the data
 * listeners the goods, the state listeners whether the room sells any, and the page listeners
 * when the room page shows or hides.
 */
public class LiveEcPresenter extends LiveBasePresenter implements PageList.Listener {
    public interface StateListener {
        void onEcStateChanged(boolean hasGoods);
    }

    public interface PageListener {
        void onPageVisibleChanged(boolean visible);
    }

    public interface DataListener {
        void onGoodsLoaded(String liveStreamId, List<LiveGoodsInfo> goods);
    }

    private final List<StateListener> stateListeners = new ArrayList<>();
    private final List<PageListener> pageListeners = new ArrayList<>();
    private final List<DataListener> dataListeners = new ArrayList<>();
    private LiveGoodsListRequest goodsList;

    /**
     * Turns the caller context's page-visible and page-invisible events into
     * onPageVisibleChanged(true or false) for every page listener.
     */
    private final PageVisibleListener pageCallback = new PageVisibleListenerAdapter() {
        @Override
        public void onPageVisible() {
            for (PageListener l : pageListeners) {
                l.onPageVisibleChanged(true);
            }
        }

        @Override
        public void onPageInvisible() {
            for (PageListener l : pageListeners) {
                l.onPageVisibleChanged(false);
            }
        }
    };

    public void addStateListener(StateListener l) {
        stateListeners.add(l);
    }

    public void addPageListener(PageListener l) {
        pageListeners.add(l);
    }

    public void addDataListener(DataListener l) {
        dataListeners.add(l);
    }

    @Override
    public void onBind() {
        super.onBind();
        // Must be paired with the removal in onUnbind, or a later bind would add the same callback
        // again.
        callerContext.pageCallbacks.add(pageCallback);
        goodsList = new LiveGoodsListRequest(callerContext.adTemplate);
        goodsList.setListener(this);
        goodsList.refresh();
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        callerContext.pageCallbacks.remove(pageCallback);
        goodsList.release();
    }

    /**
     * Pages are chained, and nothing is reported until the last one arrives. With three pages, the
     * first two calls only ask for the next page, and the third reports all items at once.
     */
    @Override
    public void onFinishLoading(boolean firstPage) {
        if (goodsList.hasMore()) {
            goodsList.loadMore();
            return;
        }
        List<LiveGoodsInfo> goods = new ArrayList<>();
        for (Object item : goodsList.getItems()) {
            goods.add((LiveGoodsInfo) item);
        }
        // Data listeners hear first and state listeners after. By the time a bag turns visible,
        // its count has already been set.
        for (DataListener l : dataListeners) {
            l.onGoodsLoaded(liveInfo.liveStreamId, goods);
        }
        for (StateListener l : stateListeners) {
            l.onEcStateChanged(!goods.isEmpty());
        }
    }

    /**
     * A failure on any page reports no goods. The bag is hidden, and no goods list is sent.
     */
    @Override
    public void onError(int code, String msg) {
        for (StateListener l : stateListeners) {
            l.onEcStateChanged(false);
        }
    }
}
