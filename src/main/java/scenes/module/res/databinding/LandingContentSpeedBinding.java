package scenes.module.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of scenes_fragment_landing_content_speed: no code reads its views, so it binds only the root. */
public class LandingContentSpeedBinding extends LayoutBinding {
    public LandingContentSpeedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
