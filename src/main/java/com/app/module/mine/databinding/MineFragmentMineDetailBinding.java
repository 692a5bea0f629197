/*
 * Gives the profile page typed access to its row list and logout button. The static table gives
 * each view id a slot, mapBindings fills an array from the root by it, and the private constructor
 * casts slots 1 and 2 into the fields.
 */
package com.app.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.xnmandroiddkw.oactsspeed.R;

/**
 * Binding of mine_fragment_mine_detail: the profile rows and the logout button.
 */
public class MineFragmentMineDetailBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.detail_recycler, 1);
        sViewsWithIds.put(R.id.logout_button, 2);
    }

    @NonNull
    public final RecyclerView detailRecycler;
    @NonNull
    public final Button logoutButton;

    public MineFragmentMineDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Size 3 covers slots 0 to 2, so slot 2 for the logout button fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MineFragmentMineDetailBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        this.detailRecycler = (RecyclerView) views[1];
        this.logoutButton = (Button) views[2];
    }
}
