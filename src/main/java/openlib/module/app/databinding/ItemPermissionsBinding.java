package openlib.module.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of open__item_permissions: no code reads its views, so it binds only the root. */
public class ItemPermissionsBinding extends LayoutBinding {
    public ItemPermissionsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
