/*
 * The concrete binding for ad_render_single_media_native: LayoutBinding stores the binding on the
 * root and marks one rebind.
 */
package app.ads.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AdRenderSingleMediaNativeBindingImpl extends AdRenderSingleMediaNativeBinding {
    public AdRenderSingleMediaNativeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
