package app.ads.module.databinding;

import android.view.View;

import androidx.databinding.LayoutBinding;

/** Binding of ad_render_tip_white_native: no code reads its views, so it binds only the root. */
public abstract class AdRenderTipWhiteNativeBinding extends LayoutBinding {
    protected AdRenderTipWhiteNativeBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
