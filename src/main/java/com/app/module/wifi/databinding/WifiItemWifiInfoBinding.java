package com.app.module.wifi.databinding;

import android.view.View;

import androidx.databinding.LayoutBinding;

/** Binding of wifi_item_wifi_info: no code reads its views, so it binds only the root. */
public abstract class WifiItemWifiInfoBinding extends LayoutBinding {
    protected WifiItemWifiInfoBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
