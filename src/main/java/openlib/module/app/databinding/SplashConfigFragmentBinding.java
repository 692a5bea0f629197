package openlib.module.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of open_fragment_splash_config: no code reads its views, so it binds only the root. */
public class SplashConfigFragmentBinding extends LayoutBinding {
    public SplashConfigFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
