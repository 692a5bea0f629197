package scenes.module.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of scenes_layout_setting_per_require: no code reads its views, so it binds only the root. */
public class SettingPerRequireLayoutBinding extends LayoutBinding {
    public SettingPerRequireLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
