package app.ads.module.databinding;

import android.view.View;

import androidx.databinding.LayoutBinding;

/** Binding of ad_render_tip_native: no code reads its views, so it binds only the root. */
public abstract class AdRenderTipNativeBinding extends LayoutBinding {
    protected AdRenderTipNativeBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
