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
 * Binding of open_fragment_scenes: its root is the container of the scene steps (container_layout);
 * no code reads its views through the binding, so it binds only the root.
 */
public class OpenFragmentScenesBinding extends LayoutBinding {
    public OpenFragmentScenesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static OpenFragmentScenesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.open_fragment_scenes, root, attachToRoot);
    }
}
