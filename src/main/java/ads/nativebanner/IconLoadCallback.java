/*
 * Receives the outcome of the icon download started in LoadCallback and reports the banner as
 * loaded either way, showing the bitmap or hiding the icon view.
 */
package ads.nativebanner;

import static ads.nativebanner.NativeBannerAd.getContainer;
import static ads.nativebanner.NativeBannerAd.getIconView;

import android.graphics.Bitmap;
import android.view.View;

import com.adsdk.nativead.core.ImageLoader;

public class IconLoadCallback implements ImageLoader.ImageLoadCallback {

    public final LoadCallback loadCallback;

    public IconLoadCallback(LoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        // A successful load with a null bitmap is treated like a failure: the icon is hidden but
        // the ad still counts as loaded.
        if (bitmap != null) {
            getIconView(loadCallback.bannerAd).setImageBitmap(bitmap);
        } else {
            getIconView(loadCallback.bannerAd).setVisibility(View.GONE);
        }

        loadCallback.listener.onAdLoaded(getContainer(loadCallback.bannerAd));
    }

    @Override
    public void onFailure() {
        getIconView(loadCallback.bannerAd).setVisibility(View.GONE);
        loadCallback.listener.onAdLoaded(getContainer(loadCallback.bannerAd));
    }
}
