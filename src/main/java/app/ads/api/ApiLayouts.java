package app.ads.api;

import net.xnmandroiddkw.oactsspeed.R;

/**
 * Layout ids of the ad api module (the app's R ids).
 */
public final class ApiLayouts {
    public static final int ad_default_native = R.layout.ad_default_native;

    private ApiLayouts() {
    }
}
