package openlib.module.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of open__layout_welcome1_confirm: no code reads its views, so it binds only the root. */
public class Welcome1ConfirmBinding extends LayoutBinding {
    public Welcome1ConfirmBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
