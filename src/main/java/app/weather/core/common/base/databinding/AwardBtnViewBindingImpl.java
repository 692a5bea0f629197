package app.weather.core.common.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.weather.core.common.base.R;

/**
 * The claim button layout has no binding variables: the binding only holds its views. Slot 0,
 * the root, is the button itself.
 */
public class AwardBtnViewBindingImpl extends AwardBtnViewBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.weather_yes, 1);
        sViewsWithIds.put(R.id.weather_no, 2);
        sViewsWithIds.put(R.id.btn_tv, 3);
    }

    private long dirtyFlags;

    public AwardBtnViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AwardBtnViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0
                , (TextView) views[3]
                , (LinearLayout) views[0]
                , (TextView) views[1]
                , (View) views[2]);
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
