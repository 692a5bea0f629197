package app.ads.module.databinding;

import android.view.View;

import androidx.databinding.LayoutBinding;

/** Binding of ad__tmpl_mini_tile: no code reads its views, so it binds only the root. */
public abstract class AdTmplMiniTileBinding extends LayoutBinding {
    protected AdTmplMiniTileBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
