/*
 * Owns a FrameLayout made when the position's ad loads. render adds that frame to the holder's
 * view group at the size it works out, then asks the ad manager to open the ad. When the manager
 * hands back the ad's view, the view is placed in the frame and the renderer hears SHOW_SUCCESS.
 */
package ad.sdk.impl.core.model;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brilavan.ad.common.ADManager;

import ad.sdk.api.base.component.render.RenderParams;
import ad.sdk.impl.core.loader.callback.AdRenderer;
import sdk.ads.common.base.view.ViewHelper;
import sdk.ads.engine.core.AdContainer;

/**
 * A loaded ad of a position and its frame view: render puts the frame in the bound container
 * and opens the ad there through the app's ad manager.
 */
public class ParamWrap {
    public final String position;
    public final FrameLayout adView;

    public ParamWrap(Context context, String position) {
        this.position = position;
        this.adView = new FrameLayout(context);
    }

    public View getAdView() {
        return adView;
    }

    public void render(String id, ContainerHolder holder, RenderParams params, final AdRenderer renderer) {
        ViewGroup parent = holder.getView();
        // A missing or non-positive size falls back to a match-parent width and a wrap-content
        // height: params (0, 300) gives MATCH_PARENT by 300.
        int width = params != null && params.width > 0 ? params.width : ViewGroup.LayoutParams.MATCH_PARENT;
        int height = params != null && params.height > 0 ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        // addView throws if the frame already has a parent, so the frame must not still be
        // attached to an earlier container.
        parent.addView(adView, new ViewGroup.LayoutParams(width, height));
        // MATCH_PARENT and WRAP_CONTENT are negative constants, so the max turns them into 0:
        // (MATCH_PARENT, 300) is passed as (0, 300).
        ADManager.getInstance().openAD(id, Math.max(width, 0), Math.max(height, 0), 0, 0, new AdContainer() {
            @Override
            public void onAdView(View view, String currentSpaceID) {
                ViewHelper.remove(view);
                adView.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                renderer.onStatusChanged(AdStatus.SHOW_SUCCESS, "");
            }

            @Override
            public Activity getActivity() {
                // Null when the frame was built from a context that is not an Activity.
                return adView.getContext() instanceof Activity ? (Activity) adView.getContext() : null;
            }
        });
    }
}
