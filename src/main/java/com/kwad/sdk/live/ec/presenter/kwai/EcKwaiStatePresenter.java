/*
 * Keeps the goods bag visible only while both flags hold. The flags are fed by LiveEcPresenter's
 * state and page callbacks and by outside calls to onVisibilityChanged.
 */
package com.kwad.sdk.live.ec.presenter.kwai;

import android.view.View;

import com.kwad.sdk.R;
import com.kwad.sdk.live.slide.detail.presenter.LiveBasePresenter;

/** The room's goods bag: shown while the room sells goods and its page is in view. */
public class EcKwaiStatePresenter extends LiveBasePresenter
        implements LiveEcPresenter.StateListener, LiveEcPresenter.PageListener {
    /**
     * Starts false, so the bag stays hidden until a state callback reports goods.
     */
    private boolean hasGoods;
    private boolean visible;

    @Override
    public void onBind() {
        super.onBind();
        // Seeds visibility from the fragment's user-visible hint, since page callbacks only report
        // later changes.
        visible = callerContext.fragment.getUserVisibleHint();
    }

    @Override
    public void onEcStateChanged(boolean hasGoods) {
        this.hasGoods = hasGoods;
        update();
    }

    @Override
    public void onPageVisibleChanged(boolean visible) {
        onVisibilityChanged(visible);
    }

    /**
     * Stores the flag at any time but touches the bag only once a view exists. The stored value is
     * applied on the next state change.
     */
    public void onVisibilityChanged(boolean visible) {
        this.visible = visible;
        if (getView() != null) {
            update();
        }
    }

    private void update() {
        findViewById(R.id.ksad_live_ec_bag).setVisibility(hasGoods && visible ? View.VISIBLE : View.GONE);
    }
}
