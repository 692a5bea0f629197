package app.vest.module.main.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of wifi_fragment_wifi_header: no code reads its views, so it binds only the root. */
public class WifiFragmentWifiHeaderBinding extends LayoutBinding {
    public WifiFragmentWifiHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
