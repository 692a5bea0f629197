package app.vest.module.main.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of wifi_item_menu_home_plus: no code reads its views, so it binds only the root. */
public class WifiItemMenuHomePlusBinding extends LayoutBinding {
    public WifiItemMenuHomePlusBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
