/*
 * Concrete binding for wifi_dialog_input_password: it passes component and root upward and maps no
 * child views.
 */
package com.app.module.wifi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class WifiDialogInputPasswordBindingImpl extends WifiDialogInputPasswordBinding {
    public WifiDialogInputPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
