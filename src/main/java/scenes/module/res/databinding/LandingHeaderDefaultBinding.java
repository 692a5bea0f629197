package scenes.module.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of scenes_fragment_landing_header_default: no code reads its views, so it binds only the root. */
public class LandingHeaderDefaultBinding extends LayoutBinding {
    public LandingHeaderDefaultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
