/*
 * Concrete binding for wifi_include_btn: it passes component and root upward and maps no child
 * views.
 */
package com.app.module.wifi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class WifiIncludeBtnBindingImpl extends WifiIncludeBtnBinding {
    public WifiIncludeBtnBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
