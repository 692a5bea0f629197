package ad.network;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import sdk.ads.common.base.view.ViewHelper;

/**
 * Stand-in for an ad network's splash SDK, which is not served here: a full-screen placeholder
 * ("广告" on the network's colour) over the activity in front; a tap or "×" ends it and opens the
 * activity named for after the splash, if any. isShowing is true while it shows.
 */
public class PlaceholderSplash {
    public final String network;
    public final int colour;
    public boolean isShowing;
    private View view;

    public PlaceholderSplash(String network, int colour) {
        this.network = network;
        this.colour = colour;
    }

    public void open(String sceneId, String placeID, final String openActivityName) {
        final Activity activity = sdk.ads.engine.core.AdSdk.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        FrameLayout panel = PlaceholderNetwork.placeholderView(activity, network, colour, true);
        View.OnClickListener end = v -> {
            ViewHelper.remove(view);
            isShowing = false;
            if (openActivityName != null && !openActivityName.isEmpty()) {
                activity.startActivity(new Intent().setClassName(activity, openActivityName));
            }
        };
        panel.setOnClickListener(end);
        panel.getChildAt(1).setOnClickListener(end);
        view = panel;
        isShowing = true;
        activity.addContentView(panel, panel.getLayoutParams());
    }
}
