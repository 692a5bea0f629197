/*
 * Concrete binding for wifi_view_float_gold: it passes component and root upward and maps no child
 * views.
 */
package com.app.module.wifi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class WifiViewFloatGoldBindingImpl extends WifiViewFloatGoldBinding {
    public WifiViewFloatGoldBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
