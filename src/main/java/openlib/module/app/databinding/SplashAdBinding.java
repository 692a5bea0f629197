package openlib.module.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of open__layout_splash_ad: no code reads its views, so it binds only the root. */
public class SplashAdBinding extends LayoutBinding {
    public SplashAdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
