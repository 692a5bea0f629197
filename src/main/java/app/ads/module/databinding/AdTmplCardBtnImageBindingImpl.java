/*
 * Concrete binding of its layout: its constructor only passes the component and root view upward.
 */
package app.ads.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AdTmplCardBtnImageBindingImpl extends AdTmplCardBtnImageBinding {
    public AdTmplCardBtnImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
