/*
 * Concrete binding for wifi_fragment_wifi_list: it passes component and root upward and maps no
 * child views.
 */
package com.app.module.wifi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class WifiFragmentWifiListBindingImpl extends WifiFragmentWifiListBinding {
    public WifiFragmentWifiListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
