package com.kwad.sdk.lib.paging;

import com.kwad.sdk.core.network.BaseRequest;
import com.kwad.sdk.core.network.BaseResultData;
import com.kwad.sdk.core.network.RequestHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Kuaishou SDK's paged list: refresh() loads the first page, loadMore() the
 * next one (the last page cursor goes with the request), the items are kept in order and the
 * listener hears each page or each error that the list shows. Without cache, a refresh starts
 * again from the default result; with cache, the old items stay until the new page arrives.
 */
public abstract class PageList {
    public interface Listener {
        void onFinishLoading(boolean firstPage);

        void onError(int code, String msg);
    }

    private final List<Object> items = new ArrayList<>();
    private Listener listener;
    private RequestHandler handler;
    private String pcursor = "";

    public abstract RequestHandler createRequestHandler();

    public abstract boolean isCacheEnabled();

    public abstract boolean shouldShowError(int errorCode);

    public abstract List getItemList(BaseResultData responseData, boolean isRefresh);

    public abstract BaseResultData getDefaultResult();

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public List<Object> getItems() {
        return items;
    }

    public boolean hasMore() {
        return !"no_more".equals(pcursor);
    }

    public void refresh() {
        pcursor = "";
        if (!isCacheEnabled()) {
            items.clear();
            items.addAll(getItemList(getDefaultResult(), true));
        }
        load(true);
    }

    public void loadMore() {
        if (hasMore()) {
            load(false);
        }
    }

    public void release() {
        if (handler != null) {
            handler.cancel();
        }
    }

    @SuppressWarnings("unchecked")
    private void load(final boolean firstPage) {
        release();
        handler = createRequestHandler();
        BaseRequest request = handler.createRequest();
        request.putBody("pcursor", pcursor);
        handler.send(request, new RequestHandler.Callback<BaseResultData>() {
            @Override
            public void onSuccess(BaseResultData data) {
                if (firstPage) {
                    items.clear();
                }
                items.addAll(getItemList(data, firstPage));
                pcursor = data.pcursor;
                if (listener != null) {
                    listener.onFinishLoading(firstPage);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null && shouldShowError(code)) {
                    listener.onError(code, msg);
                }
            }
        });
    }
}
