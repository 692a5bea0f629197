/*
 * Concrete binding of its layout: it passes the binding component and root view to the abstract
 * binding and adds nothing.
 */
package app.ads.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AdRenderTipWhiteNativeBindingImpl extends AdRenderTipWhiteNativeBinding {
    public AdRenderTipWhiteNativeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
