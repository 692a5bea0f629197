package com.app.module.wifi.databinding;

import android.view.View;

import androidx.databinding.LayoutBinding;

/** Binding of wifi_view_float_gold: no code reads its views, so it binds only the root. */
public abstract class WifiViewFloatGoldBinding extends LayoutBinding {
    protected WifiViewFloatGoldBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
