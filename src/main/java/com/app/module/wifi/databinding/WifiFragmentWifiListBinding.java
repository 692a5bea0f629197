package com.app.module.wifi.databinding;

import android.view.View;

import androidx.databinding.LayoutBinding;

/** Binding of wifi_fragment_wifi_list: no code reads its views, so it binds only the root. */
public abstract class WifiFragmentWifiListBinding extends LayoutBinding {
    protected WifiFragmentWifiListBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
