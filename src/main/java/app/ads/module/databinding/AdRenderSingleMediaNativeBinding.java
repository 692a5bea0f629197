package app.ads.module.databinding;

import android.view.View;

import androidx.databinding.LayoutBinding;

/** Binding of ad_render_single_media_native: no code reads its views, so it binds only the root. */
public abstract class AdRenderSingleMediaNativeBinding extends LayoutBinding {
    protected AdRenderSingleMediaNativeBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
