/*
 * Concrete binding for wifi_item_wifi_state: it passes component and root upward and maps no child
 * views.
 */
package com.app.module.wifi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class WifiItemWifiStateBindingImpl extends WifiItemWifiStateBinding {
    public WifiItemWifiStateBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
