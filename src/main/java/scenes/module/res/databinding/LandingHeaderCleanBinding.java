package scenes.module.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of scenes_fragment_landing_header_clean: no code reads its views, so it binds only the root. */
public class LandingHeaderCleanBinding extends LayoutBinding {
    public LandingHeaderCleanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
