package app.vest.module.main.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of wifi_item_menu_recommend: no code reads its views, so it binds only the root. */
public class WifiItemMenuRecommendBinding extends LayoutBinding {
    public WifiItemMenuRecommendBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
