/*
 * The concrete binding for ad_default_native: passes the component and root to LayoutBinding,
 * which moves the binding onto the root.
 */
package app.ads.api.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AdDefaultNativeBindingImpl extends AdDefaultNativeBinding {
    public AdDefaultNativeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
