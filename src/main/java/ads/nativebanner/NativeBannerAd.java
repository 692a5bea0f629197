/*
 * Holds one banner built by inflating a layout and looking up its icon, title, description,
 * button, logo and close views, and starts ad loads whose callbacks fill those views. The other
 * classes in the package reach these views through the static getters. After a close, release
 * nulls every view reference, and from then on loadAd builds a fresh instance for the next load
 * instead of reusing this one.
 */
package ads.nativebanner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import vigame.nativead.NativeAdLoader;
import com.adsdk.nativead.core.IdRes;
import com.adsdk.nativead.core.LayoutRes;

public class NativeBannerAd {
    public String placementId;
    public FrameLayout container;
    public ImageView iconView;
    public TextView titleView;
    public TextView descView;
    public TextView buttonView;
    public ImageView logoView;
    public ImageView closeView;

    public Context context;

    public NativeBannerAd(Context context, String placementId) {

        this.context = context;
        this.placementId = placementId;

        // Inflated with no parent, so the container stays detached until the caller adds the view
        // passed to onAdLoaded.
        container = (FrameLayout) LayoutInflater.from(context).inflate(LayoutRes.vigame_native_banner_layout, null);
        iconView = container.findViewById(IdRes.img_icon);
        titleView = container.findViewById(IdRes.tv_tittle);
        descView = container.findViewById(IdRes.tv_desc);
        buttonView = container.findViewById(IdRes.tv_btn);
        logoView = container.findViewById(IdRes.img_logo);
        closeView = container.findViewById(IdRes.img_close);
    }

    // Accessors used by the load and click callbacks.
    public static TextView getTitleView(NativeBannerAd bannerAd) {
        return bannerAd.titleView;
    }

    public static ImageView getIconView(NativeBannerAd bannerAd) {
        return bannerAd.iconView;
    }

    /**
     * DismissClickListener calls this after a close; afterwards the view getters return null for
     * this instance.
     */
    public static void release(NativeBannerAd bannerAd) {
        bannerAd.clearViews();
    }

    public static ImageView getLogoView(NativeBannerAd bannerAd) {
        return bannerAd.logoView;
    }

    public static Context getContext(NativeBannerAd bannerAd) {
        return bannerAd.context;
    }

    public static TextView getButtonView(NativeBannerAd bannerAd) {
        return bannerAd.buttonView;
    }

    public static ImageView getCloseView(NativeBannerAd bannerAd) {
        return bannerAd.closeView;
    }

    public static FrameLayout getContainer(NativeBannerAd bannerAd) {
        return bannerAd.container;
    }

    public static TextView getDescView(NativeBannerAd bannerAd) {
        return bannerAd.descView;
    }

    /**
     * Requests exactly one ad with a new loader on each call. Results arrive in LoadCallback,
     * which fills this instance's views, or those of a new instance once release cleared them.
     */
    public void loadAd(final Listener listener) {
        NativeAdLoader nativeAdLoader = new NativeAdLoader(context, placementId);
        // The container alone is checked as the released marker, since clearViews nulls it
        // together with every other view.
        nativeAdLoader.loadAds(1, new LoadCallback(container != null ? this : new NativeBannerAd(context, placementId), listener));
    }

    /**
     * Leaves placementId and context set, so loadAd can still build a replacement from them.
     */
    public final void clearViews() {
        container = null;
        iconView = null;
        titleView = null;
        descView = null;
        buttonView = null;
        logoView = null;
        closeView = null;
    }

    /**
     * Callbacks reported to the caller; onAdLoaded receives the banner's container, whether or not
     * the icon loaded.
     */
    public interface Listener {
        void onAdLoaded(View view);

        void onError(String message);

        void onAdShown();

        void onAdClosed();

        void onAdClicked();
    }

}
