/*
 * Binding of the large-print video page layout. The static map gives each of six view ids a slot.
 * The public constructor collects the views into an array through mapBindings, and the private one
 * casts each slot into a typed field.
 */
package com.app.module.dazibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

import net.xnmandroiddkw.oactsspeed.R;

/** Binding of dazibao_fragment_video_scale: the large-print video page: title, text-size button, loading or error area, content container. */
public class DazibaoFragmentVideoScaleBinding extends LayoutBinding {
    /**
     * The slots run from 1 to 6. Slot 0 is read by no field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_time_tv, 1);
        sViewsWithIds.put(R.id.title_text_scale_iv, 2);
        sViewsWithIds.put(R.id.loading_layout, 3);
        sViewsWithIds.put(R.id.loading_pb, 4);
        sViewsWithIds.put(R.id.loading_tv, 5);
        sViewsWithIds.put(R.id.content_layout, 6);
    }

    @NonNull
    public final TextView titleTimeTv;
    @NonNull
    public final ImageView titleTextScaleIv;
    @NonNull
    public final View loadingLayout;
    @NonNull
    public final View loadingPb;
    @NonNull
    public final TextView loadingTv;
    @NonNull
    public final View contentLayout;

    public DazibaoFragmentVideoScaleBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 7 entries so that slot 6, the content view, fits. Adding a view means a
        // new map entry, a larger count here and a new field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    /**
     * Each cast must match the layout's view type, or construction throws ClassCastException.
     */
    private DazibaoFragmentVideoScaleBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        this.titleTimeTv = (TextView) views[1];
        // The text-size button must be an ImageView. The title and loading message must be
        // TextViews.
        this.titleTextScaleIv = (ImageView) views[2];
        this.loadingLayout = (View) views[3];
        this.loadingPb = (View) views[4];
        this.loadingTv = (TextView) views[5];
        this.contentLayout = (View) views[6];
    }
}
