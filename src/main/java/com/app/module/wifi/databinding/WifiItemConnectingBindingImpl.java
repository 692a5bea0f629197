/*
 * Concrete binding for wifi_item_connecting: it passes component and root upward and maps no child
 * views.
 */
package com.app.module.wifi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class WifiItemConnectingBindingImpl extends WifiItemConnectingBinding {
    public WifiItemConnectingBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
