package app.vest.module.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

import net.xnmandroiddkw.oactsspeed.R;

/**
 * Binding of wifi_toolbar_header, the title bar that the wifi home includes: the header strip
 * (the root) and its toolbar.
 */
public class WifiToolbarHeaderBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    /**
     * Slot 0, the root: an include gives the root the include's id, so it is not found by id.
     */
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final Toolbar toolbar;

    public WifiToolbarHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private WifiToolbarHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        this.headerLayout = (LinearLayout) views[0];
        this.toolbar = (Toolbar) views[1];
    }
}
