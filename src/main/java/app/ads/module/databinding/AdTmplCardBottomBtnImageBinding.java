package app.ads.module.databinding;

import android.view.View;

import androidx.databinding.LayoutBinding;

/** Binding of ad__tmpl_card_bottom_btn_image: no code reads its views, so it binds only the root. */
public abstract class AdTmplCardBottomBtnImageBinding extends LayoutBinding {
    protected AdTmplCardBottomBtnImageBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
