package scenes.module.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of scenes_item_file_menu: no code reads its views, so it binds only the root. */
public class FileMenuItemBinding extends LayoutBinding {
    public FileMenuItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
