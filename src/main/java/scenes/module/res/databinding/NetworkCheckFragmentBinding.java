package scenes.module.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of scenes_fragment_network_check: no code reads its views, so it binds only the root. */
public class NetworkCheckFragmentBinding extends LayoutBinding {
    public NetworkCheckFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
