/*
 * Holds the views of the wifi home layout. mapBindings walks the root once and fills a six-slot
 * array: the root, the included title bar, the switch button and the three lists. The constructor
 * then copies these slots into typed fields. The title bar is a binding of its own, so pending
 * bindings and the lifecycle owner are passed on to it.
 */
package com.lib.module.wifi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.vest.module.main.databinding.WifiToolbarHeaderBinding;

import net.xnmandroiddkw.oactsspeed.R;

/**
 * Binding of wifi_fragment_home: the included title bar, the switch button and the three menu
 * lists. The child page's container (content_layout) is found by id, not through the binding.
 */
public class WifiFragmentHomeBinding extends LayoutBinding {
    /**
     * The root (slot 0) includes wifi_toolbar_header into slot 1; mapBindings binds it through
     * the app's mapper.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    /**
     * Maps each view id to its slot: switch_btn to 2, and the three lists to 3, 4 and 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"wifi_toolbar_header"}, new int[] {1},
                new int[] {R.layout.wifi_toolbar_header});
        sViewsWithIds.put(R.id.switch_btn, 2);
        sViewsWithIds.put(R.id.home_recycler, 3);
        sViewsWithIds.put(R.id.biz_recycler, 4);
        sViewsWithIds.put(R.id.jump_recycler, 5);
    }

    @NonNull
    public final WifiToolbarHeaderBinding titleLayout;
    @NonNull
    public final LinearLayoutCompat switchBtn;
    @NonNull
    public final RecyclerView homeRecycler;
    @NonNull
    public final RecyclerView bizRecycler;
    @NonNull
    public final RecyclerView jumpRecycler;

    public WifiFragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        // Six is the highest slot index (5) plus one; a new id in the layout needs both this count
        // and the maps updated.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WifiFragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        this.titleLayout = (WifiToolbarHeaderBinding) views[1];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.titleLayout);
        this.switchBtn = (LinearLayoutCompat) views[2];
        this.homeRecycler = (RecyclerView) views[3];
        this.bizRecycler = (RecyclerView) views[4];
        this.jumpRecycler = (RecyclerView) views[5];
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        // Runs the title bar's pending bindings together with this layout's.
        executeBindingsOn(titleLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this, LiveData bound in the title bar would have no owner to observe with.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }
}
