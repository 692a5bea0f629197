/*
 * Binds the about page's layout to a typed field for its list. The layout is inflated through
 * DataBindingUtil, and the public constructor maps the root's views by id into an array from which
 * the list is taken.
 */
package com.open.lib.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.LayoutBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.xnmandroiddkw.oactsspeed.R;

/**
 * Binding of open_fragment_about: the list of about rows.
 */
public class OpenFragmentAboutBinding extends LayoutBinding {
    /**
     * Maps each view id to its index in the views array; no id takes index 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.list, 1);
    }

    @NonNull
    public final RecyclerView list;

    public OpenFragmentAboutBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 2 slots, so index 1, the list, is the highest index a mapped id may take.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private OpenFragmentAboutBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        // Index 1 matches the list's entry in sViewsWithIds; the cast fails if the layout's view
        // with that id is not a RecyclerView.
        this.list = (RecyclerView) views[1];
    }

    @NonNull
    public static OpenFragmentAboutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.open_fragment_about, root, attachToRoot);
    }
}
