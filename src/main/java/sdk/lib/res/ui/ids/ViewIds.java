package sdk.lib.res.ui.ids;

import net.xnmandroiddkw.oactsspeed.R;

/** View ids of the ad library's views. */
public final class ViewIds {
    public static final int mix_tv_txt = R.id.mix_tv_txt;
    public static final int mix_tv_badge = R.id.mix_tv_badge;

    private ViewIds() {
    }
}
