/*
 * The concrete binding for ad_render_banner_native: LayoutBinding clears the root's layout tag and
 * marks one rebind.
 */
package app.ads.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AdRenderBannerNativeBindingImpl extends AdRenderBannerNativeBinding {
    public AdRenderBannerNativeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
