package sdk.lib.ad.model;

import android.view.View;

/** A network's answer to opening an ad: the ad's view, or why it could not open. */
public interface AdOpenListener {
    void onOpened(View adView);

    void onFailed(String msg);
}
