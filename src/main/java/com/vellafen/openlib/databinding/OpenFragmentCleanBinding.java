package com.vellafen.openlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.LayoutBinding;

import net.xnmandroiddkw.oactsspeed.R;

/**
 * Binding of open_fragment_clean: its root is the container of the clean steps (container_layout);
 * no code reads its views through the binding, so it binds only the root.
 */
public class OpenFragmentCleanBinding extends LayoutBinding {
    public OpenFragmentCleanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static OpenFragmentCleanBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.open_fragment_clean, root, attachToRoot);
    }
}
