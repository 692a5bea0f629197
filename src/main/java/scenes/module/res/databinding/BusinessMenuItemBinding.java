package scenes.module.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of scenes_item_menu_business: no code reads its views, so it binds only the root. */
public class BusinessMenuItemBinding extends LayoutBinding {
    public BusinessMenuItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
