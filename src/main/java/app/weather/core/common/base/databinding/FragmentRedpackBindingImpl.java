package app.weather.core.common.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.weather.core.common.base.R;

/**
 * The red-packet page layout has no binding variables: the binding only holds its views.
 */
public class FragmentRedpackBindingImpl extends FragmentRedpackBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.redpack_scroll_view, 1);
        sViewsWithIds.put(R.id.redpack_header_bg, 2);
        sViewsWithIds.put(R.id.redpack_main_view, 3);
        sViewsWithIds.put(R.id.redpack_task_view, 4);
        sViewsWithIds.put(R.id.redpack_toolbar_bg, 5);
        sViewsWithIds.put(R.id.redpack_rule_btn, 6);
    }

    private long dirtyFlags;

    public FragmentRedpackBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentRedpackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0
                , (FrameLayout) views[2]
                , (LinearLayout) views[3]
                , (TextView) views[6]
                , (ScrollView) views[1]
                , (LinearLayout) views[4]
                , (View) views[5]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
