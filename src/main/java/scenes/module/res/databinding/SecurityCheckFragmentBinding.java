package scenes.module.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of scenes_fragment_security_check: no code reads its views, so it binds only the root. */
public class SecurityCheckFragmentBinding extends LayoutBinding {
    public SecurityCheckFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
