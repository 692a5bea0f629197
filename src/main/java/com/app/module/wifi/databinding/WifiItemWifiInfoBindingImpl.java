/*
 * Concrete binding for wifi_item_wifi_info: it passes component and root upward and maps no child
 * views.
 */
package com.app.module.wifi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class WifiItemWifiInfoBindingImpl extends WifiItemWifiInfoBinding {
    public WifiItemWifiInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
