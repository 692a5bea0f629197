package scenes.module.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of scenes_fragment_landing_header_speed: no code reads its views, so it binds only the root. */
public class LandingHeaderSpeedBinding extends LayoutBinding {
    public LandingHeaderSpeedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
