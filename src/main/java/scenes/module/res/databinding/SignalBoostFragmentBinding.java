package scenes.module.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of scenes_fragment_signal_boost: no code reads its views, so it binds only the root. */
public class SignalBoostFragmentBinding extends LayoutBinding {
    public SignalBoostFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
