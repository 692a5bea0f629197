package scenes.module.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of scenes_item_wifi_device: no code reads its views, so it binds only the root. */
public class WifiDeviceItemBinding extends LayoutBinding {
    public WifiDeviceItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
