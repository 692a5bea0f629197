package com.app.module.wifi.databinding;

import android.view.View;

import androidx.databinding.LayoutBinding;

/** Binding of wifi_item_wifi_state: no code reads its views, so it binds only the root. */
public abstract class WifiItemWifiStateBinding extends LayoutBinding {
    protected WifiItemWifiStateBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
