/*
 * Polls the room's comments while bound. onBind starts the first fetch. Each success appends the
 * new messages and schedules the next fetch through the handler. onUnbind removes any pending poll
 * and cancels the latest request, which ends the loop.
 */
package com.kwad.sdk.live.slide.detail.presenter;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.kuaishou.livestream.message.nano.LiveStreamMessages;
import com.kwad.sdk.R;
import com.kwad.sdk.core.network.BaseRequest;
import com.kwad.sdk.core.network.BaseResultData;
import com.kwad.sdk.core.network.NetworkErrors;
import com.kwad.sdk.core.network.RequestHandler;
import com.kwad.sdk.live.slide.detail.message.LiveMessage;
import com.kwad.sdk.live.slide.detail.message.LiveMessageAdapter;
import com.kwad.sdk.live.slide.detail.message.LiveMessageMapper;
import com.kwad.sdk.live.slide.detail.message.MessageListener;
import com.kwad.sdk.live.slide.detail.message.SmoothScrollLinearLayoutManager;

import org.json.JSONObject;

import java.util.List;

/**
 * The room's comment list: while bound, fetches the comments after the last shown one from the
 * live server every few seconds, appends them in sort-rank order and scrolls to the newest.
 */
public class LiveCommentPresenter extends LiveBasePresenter implements MessageListener {
    /**
     * Three seconds between the end of one fetch and the start of the next.
     */
    static final long POLL_MS = 3000;
    private final LiveMessageAdapter adapter = new LiveMessageAdapter();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable poll = this::fetch;
    private RecyclerView list;
    /**
     * Holds only the latest fetch, which is the one onUnbind can cancel.
     */
    private RequestHandler<BaseRequest, FeedPushResult> request;
    /**
     * Sort rank of the last message shown; starts at 0 and is sent as sinceRank.
     */
    private long lastRank;

    @Override
    public void onCreate() {
        super.onCreate();
        list = findViewById(R.id.ksad_live_message_list);
        list.setLayoutManager(new SmoothScrollLinearLayoutManager(getContext()));
        list.setAdapter(adapter);
    }

    @Override
    public void onBind() {
        super.onBind();
        fetch();
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        handler.removeCallbacks(poll);
        if (request != null) {
            request.cancel();
        }
    }

    private void fetch() {
        request = new RequestHandler<BaseRequest, FeedPushResult>() {
            @Override
            public BaseRequest createRequest() {
                // Reads lastRank when the request is built, so each poll asks only for messages
                // after those already appended.
                return new BaseRequest("/rest/live/comments").putBody("liveStreamId", liveInfo.liveStreamId)
                        .putBody("sinceRank", lastRank);
            }

            @Override
            public FeedPushResult parseData(String json) throws org.json.JSONException {
                FeedPushResult result = new FeedPushResult();
                result.parseJson(new JSONObject(json));
                // The push messages are parsed from the same response text that gave the base
                // result fields.
                result.push = LiveStreamMessages.SCFeedPush.parseFrom(json);
                return result;
            }
        };
        request.request(new RequestHandler.Callback<FeedPushResult>() {
            @Override
            public void onSuccess(FeedPushResult data) {
                show(LiveMessageMapper.toLiveMessages(data.push));
                // The next poll is scheduled only after this one has finished. Polls never overlap
                // and there is no fixed-rate drift.
                handler.postDelayed(poll, POLL_MS);
            }

            @Override
            public void onError(int code, String msg) {
                // An error carrying the IGNORED code ends polling. Any other error tries again
                // after POLL_MS.
                if (code != NetworkErrors.IGNORED.code) {
                    handler.postDelayed(poll, POLL_MS);
                }
            }
        });
    }

    private void show(List<LiveMessage> messages) {
        // An empty batch leaves the list and lastRank as they were.
        if (messages.isEmpty()) {
            return;
        }
        // With 3 rows shown and 2 new, rows 3 and 4 are inserted, the list scrolls to row 4, and
        // lastRank takes row 4's rank.
        int start = adapter.dataList.size();
        adapter.dataList.addAll(messages);
        adapter.notifyItemRangeInserted(start, messages.size());
        lastRank = messages.get(messages.size() - 1).mSortRank;
        list.smoothScrollToPosition(adapter.getItemCount() - 1);
    }

    static class FeedPushResult extends BaseResultData {
        LiveStreamMessages.SCFeedPush push;
    }
}
