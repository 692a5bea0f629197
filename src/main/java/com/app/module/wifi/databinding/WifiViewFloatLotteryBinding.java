package com.app.module.wifi.databinding;

import android.view.View;

import androidx.databinding.LayoutBinding;

/** Binding of wifi_view_float_lottery: no code reads its views, so it binds only the root. */
public abstract class WifiViewFloatLotteryBinding extends LayoutBinding {
    protected WifiViewFloatLotteryBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
