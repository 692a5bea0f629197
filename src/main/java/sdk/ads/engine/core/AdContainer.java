package sdk.ads.engine.core;

import android.app.Activity;
import android.view.View;

/** Where an opened ad's view goes. */
public interface AdContainer {
    void onAdView(View view, String currentSpaceID);

    Activity getActivity();
}
