package app.ads.module.databinding;

import android.view.View;

import androidx.databinding.LayoutBinding;

/** Binding of ad__tmpl_two_btn_image: no code reads its views, so it binds only the root. */
public abstract class AdTmplTwoBtnImageBinding extends LayoutBinding {
    protected AdTmplTwoBtnImageBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
