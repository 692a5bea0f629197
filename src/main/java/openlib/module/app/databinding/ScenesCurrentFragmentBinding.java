package openlib.module.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of open_fragment_scenes_current: no code reads its views, so it binds only the root. */
public class ScenesCurrentFragmentBinding extends LayoutBinding {
    public ScenesCurrentFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
