/*
 * Concrete binding for wifi_fragment_detail: it passes component and root upward and maps no child
 * views.
 */
package com.app.module.wifi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class WifiFragmentDetailBindingImpl extends WifiFragmentDetailBinding {
    public WifiFragmentDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
