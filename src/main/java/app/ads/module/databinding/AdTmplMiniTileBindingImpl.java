/*
 * Concrete binding of its layout: it adds nothing and passes component and root view to its
 * parent.
 */
package app.ads.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AdTmplMiniTileBindingImpl extends AdTmplMiniTileBinding {
    public AdTmplMiniTileBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
