package com.app.module.wifi.databinding;

import android.view.View;

import androidx.databinding.LayoutBinding;

/** Binding of wifi_dialog_common: no code reads its views, so it binds only the root. */
public abstract class WifiDialogCommonBinding extends LayoutBinding {
    protected WifiDialogCommonBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
