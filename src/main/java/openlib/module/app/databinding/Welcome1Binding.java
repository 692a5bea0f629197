package openlib.module.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of open__layout_welcome1: no code reads its views, so it binds only the root. */
public class Welcome1Binding extends LayoutBinding {
    public Welcome1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
