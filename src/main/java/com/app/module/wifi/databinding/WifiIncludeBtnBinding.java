package com.app.module.wifi.databinding;

import android.view.View;

import androidx.databinding.LayoutBinding;

/** Binding of wifi_include_btn: no code reads its views, so it binds only the root. */
public abstract class WifiIncludeBtnBinding extends LayoutBinding {
    protected WifiIncludeBtnBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
