/*
 * Gives the network check detail page typed access to its device list. The static table gives the
 * list's view id slot 1, mapBindings fills an array from the root by it, and the private
 * constructor casts that slot into detailRecycler.
 */
package com.app.scenes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.xnmandroiddkw.oactsspeed.R;

/**
 * Binding of scenes_fragment_network_check_detail: the list of connected devices.
 */
public class ScenesFragmentNetworkCheckDetailBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.detail_recycler, 1);
    }

    @NonNull
    public final RecyclerView detailRecycler;

    public ScenesFragmentNetworkCheckDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Size 2 covers slot 0 and the list's slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ScenesFragmentNetworkCheckDetailBinding(DataBindingComponent bindingComponent, View root,
            Object[] views) {
        super(bindingComponent, root);
        this.detailRecycler = (RecyclerView) views[1];
    }
}
