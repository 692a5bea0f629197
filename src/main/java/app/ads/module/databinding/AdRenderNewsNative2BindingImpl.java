/*
 * The concrete binding for ad_render_news_native2: LayoutBinding stores the binding on the root
 * and marks one rebind.
 */
package app.ads.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AdRenderNewsNative2BindingImpl extends AdRenderNewsNative2Binding {
    public AdRenderNewsNative2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
