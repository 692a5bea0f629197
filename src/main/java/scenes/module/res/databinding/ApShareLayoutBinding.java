package scenes.module.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of scenes_layout_ap_share: no code reads its views, so it binds only the root. */
public class ApShareLayoutBinding extends LayoutBinding {
    public ApShareLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
