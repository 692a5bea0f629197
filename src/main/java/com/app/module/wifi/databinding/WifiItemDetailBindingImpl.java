/*
 * Concrete binding for wifi_item_detail: it passes component and root upward and maps no child
 * views.
 */
package com.app.module.wifi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class WifiItemDetailBindingImpl extends WifiItemDetailBinding {
    public WifiItemDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
