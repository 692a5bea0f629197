package scenes.module.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of scenes_item_menu_jump: no code reads its views, so it binds only the root. */
public class JumpMenuItemBinding extends LayoutBinding {
    public JumpMenuItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
