/*
 * The concrete binding for ad_render_tip_native: LayoutBinding clears the root's layout tag and
 * marks one rebind.
 */
package app.ads.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AdRenderTipNativeBindingImpl extends AdRenderTipNativeBinding {
    public AdRenderTipNativeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
