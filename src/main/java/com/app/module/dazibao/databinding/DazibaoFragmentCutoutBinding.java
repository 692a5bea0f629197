/*
 * Binding of the cut-out page layout. The static map gives each view id a slot in an array. The
 * public constructor fills that array through mapBindings, and the private one casts each slot
 * into its typed field.
 */
package com.app.module.dazibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

import net.xnmandroiddkw.oactsspeed.R;

/** Binding of dazibao_fragment_cutout: the cut-out page: title, loading or error area, the feature page's container. */
public class DazibaoFragmentCutoutBinding extends LayoutBinding {
    /**
     * The slots run from 1 to 5. No field reads slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_name_tv, 1);
        sViewsWithIds.put(R.id.loading_layout, 2);
        sViewsWithIds.put(R.id.loading_pb, 3);
        sViewsWithIds.put(R.id.loading_tv, 4);
        sViewsWithIds.put(R.id.container_layout, 5);
    }

    @NonNull
    public final TextView titleNameTv;
    @NonNull
    public final View loadingLayout;
    @NonNull
    public final View loadingPb;
    @NonNull
    public final TextView loadingTv;
    @NonNull
    public final View containerLayout;

    public DazibaoFragmentCutoutBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 6 entries so that index 5, the highest slot in the map above, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    /**
     * The casts require the layout's views to be of these types, or construction fails with
     * ClassCastException.
     */
    private DazibaoFragmentCutoutBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        // The title and message views must be TextViews. The other three are kept only as plain
        // Views.
        this.titleNameTv = (TextView) views[1];
        this.loadingLayout = (View) views[2];
        this.loadingPb = (View) views[3];
        this.loadingTv = (TextView) views[4];
        this.containerLayout = (View) views[5];
    }
}
