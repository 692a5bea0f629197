/*
 * The concrete binding for ad_render_system_scenes_native: LayoutBinding stores the binding on the
 * root and marks one rebind.
 */
package app.ads.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AdRenderSystemScenesNativeBindingImpl extends AdRenderSystemScenesNativeBinding {
    public AdRenderSystemScenesNativeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
