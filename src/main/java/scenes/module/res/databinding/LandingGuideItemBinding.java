package scenes.module.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of scenes_item_landing_guide: no code reads its views, so it binds only the root. */
public class LandingGuideItemBinding extends LayoutBinding {
    public LandingGuideItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
