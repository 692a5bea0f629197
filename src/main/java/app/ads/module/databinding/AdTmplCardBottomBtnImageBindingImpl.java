/*
 * Concrete binding of its layout, adding no views or variables: the constructor only hands
 * component and root to the abstract binding.
 */
package app.ads.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AdTmplCardBottomBtnImageBindingImpl extends AdTmplCardBottomBtnImageBinding {
    public AdTmplCardBottomBtnImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
