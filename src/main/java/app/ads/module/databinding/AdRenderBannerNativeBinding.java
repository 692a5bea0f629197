package app.ads.module.databinding;

import android.view.View;

import androidx.databinding.LayoutBinding;

/** Binding of ad_render_banner_native: no code reads its views, so it binds only the root. */
public abstract class AdRenderBannerNativeBinding extends LayoutBinding {
    protected AdRenderBannerNativeBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
