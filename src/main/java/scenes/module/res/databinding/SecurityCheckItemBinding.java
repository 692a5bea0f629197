package scenes.module.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of scenes_item_security_check: no code reads its views, so it binds only the root. */
public class SecurityCheckItemBinding extends LayoutBinding {
    public SecurityCheckItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
