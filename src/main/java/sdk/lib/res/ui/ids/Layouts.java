package sdk.lib.res.ui.ids;

import net.xnmandroiddkw.oactsspeed.R;

/** Layout ids of the ad library's views. */
public final class Layouts {
    public static final int light_txtview_layout = R.layout.light_txtview_layout;

    private Layouts() {
    }
}
