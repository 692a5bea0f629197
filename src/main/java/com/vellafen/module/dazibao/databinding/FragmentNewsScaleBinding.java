/*
 * Holds typed fields for the large-print news page's eleven views, found by id in the inflated
 * root. The public constructor maps the ids into a 12-slot array and the private one casts each
 * slot to its field; no variables are bound, so the binding only gives callers direct access to
 * the views.
 */
package com.vellafen.module.dazibao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

import net.xnmandroiddkw.oactsspeed.R;

/** Binding of dazibao_fragment_news_scale: the large-print news page: clock, date and weekday, text-size button, search boxes, hot news, loading or error area, content container. */
public class FragmentNewsScaleBinding extends LayoutBinding {
    /**
     * Each id takes a distinct index from 1 to 11, and the private constructor reads the same
     * indexes, so adding a view means a new id here, a larger array size and a new field read.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_time_tv, 1);
        sViewsWithIds.put(R.id.title_date_tv, 2);
        sViewsWithIds.put(R.id.title_week_tv, 3);
        sViewsWithIds.put(R.id.title_text_scale_iv, 4);
        sViewsWithIds.put(R.id.scale_search_box, 5);
        sViewsWithIds.put(R.id.suggest_search_box, 6);
        sViewsWithIds.put(R.id.hot_news, 7);
        sViewsWithIds.put(R.id.loading_layout, 8);
        sViewsWithIds.put(R.id.loading_pb, 9);
        sViewsWithIds.put(R.id.loading_tv, 10);
        sViewsWithIds.put(R.id.content_layout, 11);
    }

    @NonNull
    public final TextView titleTimeTv;
    @NonNull
    public final TextView titleDateTv;
    @NonNull
    public final TextView titleWeekTv;
    @NonNull
    public final ImageView titleTextScaleIv;
    @NonNull
    public final View scaleSearchBox;
    @NonNull
    public final View suggestSearchBox;
    @NonNull
    public final TextView hotNews;
    @NonNull
    public final View loadingLayout;
    @NonNull
    public final View loadingPb;
    @NonNull
    public final TextView loadingTv;
    @NonNull
    public final View contentLayout;

    public FragmentNewsScaleBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots cover indexes 0 to 11, with 11, the content layout, the highest one mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentNewsScaleBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        this.titleTimeTv = (TextView) views[1];
        this.titleDateTv = (TextView) views[2];
        this.titleWeekTv = (TextView) views[3];
        // A cast to ImageView or TextView fails at binding time if the layout's view with that id
        // is of another type; the fields typed View accept any view.
        this.titleTextScaleIv = (ImageView) views[4];
        this.scaleSearchBox = (View) views[5];
        this.suggestSearchBox = (View) views[6];
        this.hotNews = (TextView) views[7];
        this.loadingLayout = (View) views[8];
        this.loadingPb = (View) views[9];
        this.loadingTv = (TextView) views[10];
        this.contentLayout = (View) views[11];
    }
}
