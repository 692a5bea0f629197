package sdk.ads.res.video.floating;

import net.xnmandroiddkw.oactsspeed.R;

/** View ids of the video float view. */
public final class Ids {
    public static final int tv_tip = R.id.tv_tip;

    private Ids() {
    }
}
