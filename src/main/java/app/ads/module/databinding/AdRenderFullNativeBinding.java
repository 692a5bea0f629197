package app.ads.module.databinding;

import android.view.View;

import androidx.databinding.LayoutBinding;

/** Binding of ad_render_full_native: no code reads its views, so it binds only the root. */
public abstract class AdRenderFullNativeBinding extends LayoutBinding {
    protected AdRenderFullNativeBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
