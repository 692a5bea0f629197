package com.kwad.sdk.live.slide.detail.presenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.kwad.sdk.contentalliance.detail.DetailCallerContext;
import com.kwad.sdk.live.mode.LiveInfo;
import com.kwad.sdk.mvp.Presenter;

/** Base of the live room presenters: the room's caller context and live info, bound. */
public class LiveBasePresenter extends Presenter {
    public DetailCallerContext callerContext;
    public LiveInfo liveInfo;

    @Override
    public void onBind() {
        super.onBind();
        callerContext = (DetailCallerContext) getModel();
        liveInfo = callerContext.adTemplate.mLiveInfo;
    }

    /** Shows the text, or hides the view when there is none. */
    public void showText(int viewId, CharSequence text) {
        TextView view = findViewById(viewId);
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
