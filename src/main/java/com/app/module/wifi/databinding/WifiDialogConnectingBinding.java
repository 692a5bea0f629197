package com.app.module.wifi.databinding;

import android.view.View;

import androidx.databinding.LayoutBinding;

/** Binding of wifi_dialog_connecting: no code reads its views, so it binds only the root. */
public abstract class WifiDialogConnectingBinding extends LayoutBinding {
    protected WifiDialogConnectingBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
