package vigame.nativead;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import sdk.core.base.util.thread.UiThreadUtil;

/**
 * Stand-in for the vigame native ad SDK's loader (not served). A placement's ad type is in its
 * id: an id with "banner" in it gives banner ads, any other gives "msg" ads; an empty id is an
 * error. Answers on the main thread.
 */
public class NativeAdLoader {
    public interface LoadListener {
        void onError(String message);

        void onAdsLoaded(List<NativeAd> ads);
    }

    public interface AdExposureListener {
        void onClick();

        void onShow();
    }

    private final Context context;
    private final String placementId;

    public NativeAdLoader(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void loadAds(final int count, final LoadListener listener) {
        UiThreadUtil.post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onError("placement id is empty");
                return;
            }
            String type = placementId.toLowerCase().contains("banner") ? "banner" : "msg";
            String icon = "android.resource://" + context.getPackageName() + "/drawable/ad_placeholder_icon";
            List<NativeAd> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                ads.add(new NativeAd(type, icon));
            }
            listener.onAdsLoaded(ads);
        });
    }
}
