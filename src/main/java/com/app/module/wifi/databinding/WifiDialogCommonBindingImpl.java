/*
 * Concrete binding for wifi_dialog_common: it passes component and root upward and maps no child
 * views.
 */
package com.app.module.wifi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class WifiDialogCommonBindingImpl extends WifiDialogCommonBinding {
    public WifiDialogCommonBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
