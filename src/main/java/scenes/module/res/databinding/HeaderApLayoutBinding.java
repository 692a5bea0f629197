package scenes.module.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of scenes_layout_header_ap: no code reads its views, so it binds only the root. */
public class HeaderApLayoutBinding extends LayoutBinding {
    public HeaderApLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
