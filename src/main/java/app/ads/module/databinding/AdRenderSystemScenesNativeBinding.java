package app.ads.module.databinding;

import android.view.View;

import androidx.databinding.LayoutBinding;

/** Binding of ad_render_system_scenes_native: no code reads its views, so it binds only the root. */
public abstract class AdRenderSystemScenesNativeBinding extends LayoutBinding {
    protected AdRenderSystemScenesNativeBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
