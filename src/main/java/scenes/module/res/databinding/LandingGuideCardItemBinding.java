package scenes.module.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of scenes_item_landing_guide_card: no code reads its views, so it binds only the root. */
public class LandingGuideCardItemBinding extends LayoutBinding {
    public LandingGuideCardItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
