/*
 * Forwards the native ad's click and impression events, registered with the container in
 * LoadCallback, straight to the caller's listener.
 */
package ads.nativebanner;

import vigame.nativead.NativeAdLoader;

public class ExposureListener implements NativeAdLoader.AdExposureListener {

    public final LoadCallback loadCallback;

    public ExposureListener(LoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onClick() {
        loadCallback.listener.onAdClicked();
    }

    @Override
    public void onShow() {
        loadCallback.listener.onAdShown();
    }
}
