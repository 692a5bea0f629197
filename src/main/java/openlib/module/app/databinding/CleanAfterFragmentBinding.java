package openlib.module.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of open_fragment_clean_after: no code reads its views, so it binds only the root. */
public class CleanAfterFragmentBinding extends LayoutBinding {
    public CleanAfterFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
