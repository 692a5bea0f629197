/*
 * The room's comment bar. A tap opens a LiveCommentEditorFragment in the caller fragment's child
 * fragment manager. The editor's result callback posts the text only when it reports RESULT_SENT.
 * The post fires once, with no retry; a failure only shows a toast.
 */
package com.kwad.sdk.live.slide.detail.presenter;

import com.kwad.sdk.R;
import com.kwad.sdk.core.network.BaseRequest;
import com.kwad.sdk.core.network.BaseResultData;
import com.kwad.sdk.core.network.RequestHandler;
import com.kwad.sdk.live.slide.detail.editor.BaseEditorFragment;
import com.kwad.sdk.live.slide.detail.editor.LiveCommentEditorFragment;
import com.kwad.sdk.utils.ToastUtils;

import org.json.JSONObject;

/**
 * The room's bottom bar: "say something" opens the comment editor; a sent comment is posted to
 * the live server, where the comment list picks it up.
 */
public class LiveToolbarPresenter extends LiveBasePresenter {
    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.ksad_live_comment_btn).setOnClickListener(v -> openEditor());
    }

    private void openEditor() {
        final LiveCommentEditorFragment editor = new LiveCommentEditorFragment();
        // Single line and a 50-character limit. The editor refuses blank text, since empty input
        // is not enabled here.
        editor.setArguments(new BaseEditorFragment.Arguments()
                .setHintText(getContext().getString(R.string.ksad_live_comment_hint))
                .setFinishButtonText(getContext().getString(R.string.ksad_live_comment_send))
                .setEnableSingleLine(true).setTextLimit(50).setLiveStreamId(liveInfo.liveStreamId).build());
        editor.mResultCallback = new BaseEditorFragment.ResultCallback() {
            @Override
            public void onResult(BaseEditorFragment.EditResult result) {
                // Cancelled results (back, outside touch) post nothing.
                if (result.value == LiveCommentEditorFragment.RESULT_SENT) {
                    post(editor.mText.toString());
                }
            }
        };
        // Shown through the child fragment manager, so the dialog belongs to the room's fragment.
        editor.show(callerContext.fragment.getChildFragmentManager(), "live_comment_editor");
    }

    private void post(final String content) {
        new RequestHandler<BaseRequest, BaseResultData>() {
            @Override
            public BaseRequest createRequest() {
                // The author name sent is the app's fixed "me" string, not a user account value.
                return new BaseRequest("/rest/live/comment").putBody("liveStreamId", liveInfo.liveStreamId)
                        .putBody("userName", getContext().getString(R.string.ksad_live_comment_me)).putBody("content", content);
            }

            @Override
            public BaseResultData parseData(String json) throws org.json.JSONException {
                BaseResultData result = new BaseResultData();
                result.parseJson(new JSONObject(json));
                return result;
            }
        }.request(new RequestHandler.Callback<BaseResultData>() {
            // Nothing to do on success. The comment shows up in the list through
            // LiveCommentPresenter's next poll.
            @Override
            public void onSuccess(BaseResultData data) {
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(getContext(), getContext().getString(R.string.ksad_live_comment_failed));
            }
        });
    }
}
