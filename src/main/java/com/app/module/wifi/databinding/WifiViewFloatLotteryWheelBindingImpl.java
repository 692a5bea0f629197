/*
 * Concrete binding for wifi_view_float_lottery_wheel: it passes component and root upward and maps
 * no child views.
 */
package com.app.module.wifi.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class WifiViewFloatLotteryWheelBindingImpl extends WifiViewFloatLotteryWheelBinding {
    public WifiViewFloatLotteryWheelBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
