package app.vest.module.main.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

/** Binding of wifi_include_red_envelope_header: no code reads its views, so it binds only the root. */
public class WifiIncludeRedEnvelopeHeaderBinding extends LayoutBinding {
    public WifiIncludeRedEnvelopeHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
