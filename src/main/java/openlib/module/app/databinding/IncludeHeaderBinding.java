package openlib.module.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of open_include_header: no code reads its views, so it binds only the root. */
public class IncludeHeaderBinding extends LayoutBinding {
    public IncludeHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
