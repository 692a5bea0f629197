/*
 * The concrete binding for ad_render_full_native: LayoutBinding stores the binding on the root and
 * marks one rebind.
 */
package app.ads.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AdRenderFullNativeBindingImpl extends AdRenderFullNativeBinding {
    public AdRenderFullNativeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
