package sdk.core.track;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

/**
 * A tracking partner that TrackManager loads by class name from assets/wbTrackFiles (tag
 * agentname). It is kept only when init returns true; it needs a public no-arg constructor.
 */
public interface TrackAgent {
    boolean init(android.app.Application application);

    default void onCreate(Activity activity) {
    }

    default void onResume(Activity activity) {
    }

    default void onPause(Activity activity) {
    }

    default void onDestroy(Activity activity) {
    }

    default void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    void event(Context context, String eventId, String label);

    void event(Context context, String eventId, HashMap<String, String> map);

    void trackEvent(Context context, String eventId, HashMap<String, String> map);

    void pay(double money, String item, int number, double price, int channel);

    void pay(double money, double coin, int channel);
}
