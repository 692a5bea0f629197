package com.app.module.wifi.databinding;

import android.view.View;

import androidx.databinding.LayoutBinding;

/** Binding of wifi_item_dialog_menu: no code reads its views, so it binds only the root. */
public abstract class WifiItemDialogMenuBinding extends LayoutBinding {
    protected WifiItemDialogMenuBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
