package app.ads.api.databinding;

import android.view.View;

import androidx.databinding.LayoutBinding;

/** Binding of ad_default_native: no code reads its views, so it binds only the root. */
public abstract class AdDefaultNativeBinding extends LayoutBinding {
    protected AdDefaultNativeBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
