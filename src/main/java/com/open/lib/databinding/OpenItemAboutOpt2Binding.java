package com.open.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.LayoutBinding;

import net.xnmandroiddkw.oactsspeed.R;

/**
 * Binding of open_item_about_opt2, an about row: it binds only the root.
 */
public class OpenItemAboutOpt2Binding extends LayoutBinding {
    public OpenItemAboutOpt2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static OpenItemAboutOpt2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.open_item_about_opt2, root, attachToRoot);
    }
}
