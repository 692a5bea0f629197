/*
 * Concrete binding for wifi_item_dialog_menu: it passes component and root upward and maps no
 * child views.
 */
package com.app.module.wifi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class WifiItemDialogMenuBindingImpl extends WifiItemDialogMenuBinding {
    public WifiItemDialogMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
