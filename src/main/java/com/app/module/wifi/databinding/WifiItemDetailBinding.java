package com.app.module.wifi.databinding;

import android.view.View;

import androidx.databinding.LayoutBinding;

/** Binding of wifi_item_detail: no code reads its views, so it binds only the root. */
public abstract class WifiItemDetailBinding extends LayoutBinding {
    protected WifiItemDetailBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
