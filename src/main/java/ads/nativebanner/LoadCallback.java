/*
 * Turns the loader's result into a filled banner: it takes the first ad, rejects any ad whose type
 * is not banner, fills title, description and logo, hides the action button, wires the close and
 * exposure listeners, and reports loaded either at once or after the icon download. Its bannerAd
 * and listener are shared with the helper callbacks it creates.
 */
package ads.nativebanner;

import static ads.nativebanner.NativeBannerAd.getButtonView;
import static ads.nativebanner.NativeBannerAd.getCloseView;
import static ads.nativebanner.NativeBannerAd.getContainer;
import static ads.nativebanner.NativeBannerAd.getContext;
import static ads.nativebanner.NativeBannerAd.getDescView;
import static ads.nativebanner.NativeBannerAd.getLogoView;
import static ads.nativebanner.NativeBannerAd.getTitleView;

import android.view.View;

import java.util.List;

import vigame.nativead.NativeAd;
import vigame.nativead.NativeAdLoader;
import com.adsdk.nativead.core.ImageLoader;

public class LoadCallback implements NativeAdLoader.LoadListener {

    public final NativeBannerAd bannerAd;
    public final NativeBannerAd.Listener listener;

    public LoadCallback(NativeBannerAd bannerAd, NativeBannerAd.Listener listener) {
        this.bannerAd = bannerAd;
        this.listener = listener;
    }

    @Override
    public void onError(String message) {
        listener.onError(message);
    }

    @Override
    public void onAdsLoaded(List<NativeAd> nativeAdList) {


        // Only the first entry is used; an empty or null list, or a null first item, becomes an
        // error instead.
        if (nativeAdList != null && nativeAdList.size() > 0 && nativeAdList.get(0) != null) {

            NativeAd nativeAd = nativeAdList.get(0);

            if (nativeAd != null && nativeAd.getAdType().equals("banner")) {


                // With an icon URL, onAdLoaded comes from IconLoadCallback; without one it is
                // called here, before the remaining views below are filled.
                if (nativeAd.getIconUrl() != null) {
                    new ImageLoader(getContext(bannerAd)).load(nativeAd.getIconUrl(), new IconLoadCallback(this));
                } else {
                    listener.onAdLoaded(getContainer(bannerAd));
                }

                getLogoView(bannerAd).setImageBitmap(nativeAd.getLogoBitmap());

                getCloseView(bannerAd).setOnClickListener(new DismissClickListener(this, nativeAd));

                getButtonView(bannerAd).setVisibility(View.GONE);

                getTitleView(bannerAd).setText(nativeAd.getTitle() != null ? nativeAd.getTitle() : "");
                getDescView(bannerAd).setText(nativeAd.getDescription() != null ? nativeAd.getDescription() : "");

                // Registering the container lets the ad report shows and clicks to
                // ExposureListener.
                nativeAd.registerView(getContainer(bannerAd), new ExposureListener(this));

            } else {
                listener.onError("PlacementId is not banner type");
            }

        } else {
            listener.onError("Banner return empty");
        }
    }
}
