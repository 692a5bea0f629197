/*
 * Concrete binding for wifi_dialog_connecting: it passes component and root upward and maps no
 * child views.
 */
package com.app.module.wifi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class WifiDialogConnectingBindingImpl extends WifiDialogConnectingBinding {
    public WifiDialogConnectingBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
