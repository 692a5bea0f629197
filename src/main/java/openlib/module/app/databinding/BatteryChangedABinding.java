package openlib.module.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of open_layout_battery_changed_a: no code reads its views, so it binds only the root. */
public class BatteryChangedABinding extends LayoutBinding {
    public BatteryChangedABinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
