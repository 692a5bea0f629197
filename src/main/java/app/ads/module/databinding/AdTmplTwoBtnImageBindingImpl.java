/*
 * Concrete binding of its layout; the constructor hands component and root to the abstract binding
 * unchanged.
 */
package app.ads.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AdTmplTwoBtnImageBindingImpl extends AdTmplTwoBtnImageBinding {
    public AdTmplTwoBtnImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
