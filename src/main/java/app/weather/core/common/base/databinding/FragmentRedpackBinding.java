/*
 * Builds the red-packet page's binding. mapBindings fills a 7-slot array from the root's view
 * tree, with slot 0 the root and slots 1 to 6 the ids of sViewsWithIds, and the private
 * constructor casts each slot to its field. inflate goes through DataBindingUtil, which reaches
 * the type-2 case of DataBinderMapperImpl through the layout's tag.
 */
package app.weather.core.common.base.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.LayoutBinding;

import app.weather.core.common.base.R;

/**
 * Binding of the red-packet page layout (fragment_redpack): its views, no variables.
 */
public class FragmentRedpackBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each id to its slot: scroll_view 1, header_bg 2, main_view 3, task_view 4,
        // toolbar_bg 5, rule_btn 6. The size 7 is the highest slot plus one, and slot 0 is the
        // root, which no field keeps.
        sViewsWithIds.put(R.id.redpack_scroll_view, 1);
        sViewsWithIds.put(R.id.redpack_header_bg, 2);
        sViewsWithIds.put(R.id.redpack_main_view, 3);
        sViewsWithIds.put(R.id.redpack_task_view, 4);
        sViewsWithIds.put(R.id.redpack_toolbar_bg, 5);
        sViewsWithIds.put(R.id.redpack_rule_btn, 6);
    }

    @NonNull
    public final FrameLayout headerBg;
    @NonNull
    public final LinearLayout mainView;
    @NonNull
    public final TextView ruleBtn;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LinearLayout taskView;
    @NonNull
    public final View vToolbarBg;

    public FragmentRedpackBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentRedpackBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        // Some field names differ from their ids: headerBg holds redpack_header_bg (slot 2) and
        // vToolbarBg holds redpack_toolbar_bg (slot 5). If a view's type in the layout changes,
        // its cast throws ClassCastException.
        this.headerBg = (FrameLayout) views[2];
        this.mainView = (LinearLayout) views[3];
        this.ruleBtn = (TextView) views[6];
        this.scrollView = (ScrollView) views[1];
        this.taskView = (LinearLayout) views[4];
        this.vToolbarBg = (View) views[5];
    }

    @NonNull
    public static FragmentRedpackBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; root may be null only when
        // attachToRoot is false.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_redpack, root, attachToRoot);
    }
}
