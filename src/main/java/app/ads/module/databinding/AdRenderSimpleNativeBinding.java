package app.ads.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of ad_render_simple_native: no code reads its views, so it binds only the root. */
public class AdRenderSimpleNativeBinding extends LayoutBinding {
    public AdRenderSimpleNativeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
