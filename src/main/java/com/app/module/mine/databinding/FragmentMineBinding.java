/*
 * Gives the mine page typed access to its header avatar, name, login button and menu list. The
 * static table gives each view id a slot number. The public constructor has mapBindings fill an
 * array of views from the root by that table. The private constructor then casts slots 1 to 4 into
 * the final fields.
 */
package com.app.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.xnmandroiddkw.oactsspeed.R;

/**
 * Binding of mine_fragment_mine: the user header (avatar, name, login button) and the menu list.
 */
public class FragmentMineBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header_iv, 1);
        sViewsWithIds.put(R.id.header_tv, 2);
        sViewsWithIds.put(R.id.header_login_btn, 3);
        sViewsWithIds.put(R.id.mine_recycler, 4);
    }

    @NonNull
    public final ImageView headerIv;
    @NonNull
    public final TextView headerTv;
    @NonNull
    public final View headerLoginBtn;
    @NonNull
    public final RecyclerView mineRecycler;

    public FragmentMineBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 5 covers slots 0 to 4, so a new view needs both a table entry and a
        // larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentMineBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        this.headerIv = (ImageView) views[1];
        this.headerTv = (TextView) views[2];
        this.headerLoginBtn = (View) views[3];
        this.mineRecycler = (RecyclerView) views[4];
    }
}
