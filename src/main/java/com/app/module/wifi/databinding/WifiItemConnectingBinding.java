package com.app.module.wifi.databinding;

import android.view.View;

import androidx.databinding.LayoutBinding;

/** Binding of wifi_item_connecting: no code reads its views, so it binds only the root. */
public abstract class WifiItemConnectingBinding extends LayoutBinding {
    protected WifiItemConnectingBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
