/*
 * Concrete binding for wifi_item_wifi_info_more: it passes component and root upward and maps no
 * child views.
 */
package com.app.module.wifi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class WifiItemWifiInfoMoreBindingImpl extends WifiItemWifiInfoMoreBinding {
    public WifiItemWifiInfoMoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
