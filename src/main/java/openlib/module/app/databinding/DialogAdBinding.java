package openlib.module.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of open_dialog_ad: no code reads its views, so it binds only the root. */
public class DialogAdBinding extends LayoutBinding {
    public DialogAdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
