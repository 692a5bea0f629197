package openlib.module.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of open_fragment_scenes_after: no code reads its views, so it binds only the root. */
public class ScenesAfterFragmentBinding extends LayoutBinding {
    public ScenesAfterFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
