package vigame.nativead;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.ViewGroup;

import sdk.core.base.util.thread.UiThreadUtil;

/**
 * Stand-in for one ad of the vigame native ad SDK (not served): placeholder content ("广告"),
 * a solid logo, an icon from the app's placeholder drawable. Its registered view reports the
 * show once registered and a click on each tap.
 */
public class NativeAd {
    public final String adType;
    public final String iconUrl;
    public boolean destroyed;

    public NativeAd(String adType, String iconUrl) {
        this.adType = adType;
        this.iconUrl = iconUrl;
    }

    public String getAdType() {
        return adType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Bitmap getLogoBitmap() {
        Bitmap logo = Bitmap.createBitmap(24, 12, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.GRAY);
        return logo;
    }

    public String getTitle() {
        return "广告";
    }

    public String getDescription() {
        return "vigame 原生广告";
    }

    public void registerView(ViewGroup container, final NativeAdLoader.AdExposureListener listener) {
        container.setOnClickListener(v -> {
            if (!destroyed) {
                listener.onClick();
            }
        });
        UiThreadUtil.post(() -> {
            if (!destroyed) {
                listener.onShow();
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
