package app.ads.module.databinding;

import android.view.View;

import androidx.databinding.LayoutBinding;

/** Binding of ad_render_news_native2: no code reads its views, so it binds only the root. */
public abstract class AdRenderNewsNative2Binding extends LayoutBinding {
    protected AdRenderNewsNative2Binding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
