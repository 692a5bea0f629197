/*
 * Base presenter that, on bind, stores the model cast to LiveGoodsCallerModel, so subclasses can
 * use it after onBind.
 */
package com.kwad.sdk.live.ec;

import com.kwad.sdk.mvp.Presenter;

public class LiveGoodsPresenter extends Presenter {
    public LiveGoodsCallerModel liveGoodsCallerModel;

    @Override
    public void onBind() {
        super.onBind();
        liveGoodsCallerModel = (LiveGoodsCallerModel) getModel();
    }
}
