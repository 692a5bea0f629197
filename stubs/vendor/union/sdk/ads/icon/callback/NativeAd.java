package vendor.union.sdk.ads.icon.callback;

import android.widget.FrameLayout;

import java.util.Map;

/**
 * Stands in for the ad-union SDK's icon ad; only its listener type is used here.
 */
public class NativeAd {

    /** The app's side of the icon ads on the web draw page. */
    public interface AdListener {

        void onIconClose(String adType);

        /** An icon of the type is to show in the container. */
        void onIconShow(String adType, FrameLayout container);

        boolean canShow();

        void onIconAction(String adType);

        void onClose();

        void onEvent(String adType, Map<String, String> data);
    }
}
