package com.app.module.wifi.databinding;

import android.view.View;

import androidx.databinding.LayoutBinding;

/** Binding of wifi_dialog_menu: no code reads its views, so it binds only the root. */
public abstract class WifiDialogMenuBinding extends LayoutBinding {
    protected WifiDialogMenuBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
