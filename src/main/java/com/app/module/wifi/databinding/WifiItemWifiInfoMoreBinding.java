package com.app.module.wifi.databinding;

import android.view.View;

import androidx.databinding.LayoutBinding;

/** Binding of wifi_item_wifi_info_more: no code reads its views, so it binds only the root. */
public abstract class WifiItemWifiInfoMoreBinding extends LayoutBinding {
    protected WifiItemWifiInfoMoreBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
