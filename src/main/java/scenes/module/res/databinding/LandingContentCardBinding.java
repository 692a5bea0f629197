package scenes.module.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of scenes_fragment_landing_content_card: no code reads its views, so it binds only the root. */
public class LandingContentCardBinding extends LayoutBinding {
    public LandingContentCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
