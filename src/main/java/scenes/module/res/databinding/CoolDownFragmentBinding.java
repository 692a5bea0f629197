package scenes.module.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of scenes_fragment_cool_down: no code reads its views, so it binds only the root. */
public class CoolDownFragmentBinding extends LayoutBinding {
    public CoolDownFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
