/*
 * Closes a shown banner when its close view is tapped: detaches the container from its parent,
 * tells the caller's listener, destroys the native ad, then clears the banner's view references.
 */
package ads.nativebanner;

import static ads.nativebanner.NativeBannerAd.getContainer;
import static ads.nativebanner.NativeBannerAd.release;

import android.view.View;
import android.view.ViewGroup;

import vigame.nativead.NativeAd;

public class DismissClickListener implements View.OnClickListener {

    public final LoadCallback loadCallback;
    public final NativeAd nativeAd;

    public DismissClickListener(LoadCallback loadCallback, NativeAd nativeAd) {
        this.loadCallback = loadCallback;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onClick(View v) {

        if (getContainer(loadCallback.bannerAd) != null && getContainer(loadCallback.bannerAd).getParent() != null) {
            ((ViewGroup) getContainer(loadCallback.bannerAd).getParent()).removeView(getContainer(loadCallback.bannerAd));
        }

        loadCallback.listener.onAdClosed();
        nativeAd.destroy();
        // Must run last, since release nulls the container that the detach step above reads.
        release(loadCallback.bannerAd);
    }
}
