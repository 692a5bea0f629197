package com.app.module.wifi.databinding;

import android.view.View;

import androidx.databinding.LayoutBinding;

/** Binding of wifi_view_float_lottery_wheel: no code reads its views, so it binds only the root. */
public abstract class WifiViewFloatLotteryWheelBinding extends LayoutBinding {
    protected WifiViewFloatLotteryWheelBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
