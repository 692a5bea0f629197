package app.ads.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of ad_render_news_native: no code reads its views, so it binds only the root. */
public class AdRenderNewsNativeBinding extends LayoutBinding {
    public AdRenderNewsNativeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
