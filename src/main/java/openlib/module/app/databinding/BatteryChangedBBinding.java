package openlib.module.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of open_layout_battery_changed_b: no code reads its views, so it binds only the root. */
public class BatteryChangedBBinding extends LayoutBinding {
    public BatteryChangedBBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
