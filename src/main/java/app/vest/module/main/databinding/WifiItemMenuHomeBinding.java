package app.vest.module.main.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of wifi_item_menu_home: no code reads its views, so it binds only the root. */
public class WifiItemMenuHomeBinding extends LayoutBinding {
    public WifiItemMenuHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
