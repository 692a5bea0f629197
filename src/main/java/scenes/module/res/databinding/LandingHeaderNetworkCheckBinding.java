package scenes.module.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of scenes_fragment_landing_header_network_check: no code reads its views, so it binds only the root. */
public class LandingHeaderNetworkCheckBinding extends LayoutBinding {
    public LandingHeaderNetworkCheckBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
