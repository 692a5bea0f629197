package openlib.module.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of open_fragment_tab_container: no code reads its views, so it binds only the root. */
public class TabContainerFragmentBinding extends LayoutBinding {
    public TabContainerFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
