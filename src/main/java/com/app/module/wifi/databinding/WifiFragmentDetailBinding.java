package com.app.module.wifi.databinding;

import android.view.View;

import androidx.databinding.LayoutBinding;

/** Binding of wifi_fragment_detail: no code reads its views, so it binds only the root. */
public abstract class WifiFragmentDetailBinding extends LayoutBinding {
    protected WifiFragmentDetailBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
