package com.app.module.wifi.databinding;

import android.view.View;

import androidx.databinding.LayoutBinding;

/** Binding of wifi_dialog_input_password: no code reads its views, so it binds only the root. */
public abstract class WifiDialogInputPasswordBinding extends LayoutBinding {
    protected WifiDialogInputPasswordBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
