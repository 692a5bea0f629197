package scenes.module.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of scenes_item_home_footer: no code reads its views, so it binds only the root. */
public class HomeFooterItemBinding extends LayoutBinding {
    public HomeFooterItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
