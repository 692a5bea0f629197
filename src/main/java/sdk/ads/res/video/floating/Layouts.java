package sdk.ads.res.video.floating;

import net.xnmandroiddkw.oactsspeed.R;

/** Layout ids of the video float view. */
public final class Layouts {
    public static final int video_float_view = R.layout.video_float_view;

    private Layouts() {
    }
}
