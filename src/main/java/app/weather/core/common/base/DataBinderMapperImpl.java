/*
 * Gives the two layouts a type, 1 for award_btn_view and 2 for fragment_redpack, and getDataBinder
 * builds that layout's binding only when the root view's tag names the same layout. getLayoutId
 * goes the other way, from a tag to its layout. An unknown layout gives null and an unknown tag
 * gives 0.
 */
package app.weather.core.common.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.weather.core.common.base.databinding.AwardBtnViewBinding;
import app.weather.core.common.base.databinding.FragmentRedpackBinding;

/**
 * Resolves the weather module's layouts to their bindings, checking the root view's tag first.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for a missing key, so the types start at 1 and 0 means the
     * layout is not one of these two.
     */
    private static final SparseIntArray layoutIdToType = new SparseIntArray(2);

    static {
        layoutIdToType.put(R.layout.award_btn_view, 1);
        layoutIdToType.put(R.layout.fragment_redpack, 2);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int type = layoutIdToType.get(layoutId);
        if (type == 0) {
            return null;
        }
        Object tag = view.getTag();
        if (type == 1 && "layout/award_btn_view_0".equals(tag)) {
            return new AwardBtnViewBinding(component, view);
        }
        if (type == 2 && "layout/fragment_redpack_0".equals(tag)) {
            return new FragmentRedpackBinding(component, view);
        }
        // A known layout with a wrong root tag, for example none or "layout/award_btn_view_1",
        // throws here instead of returning null.
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }

    /**
     * Only single-root layouts are mapped, so a layout passed as several root views always gets
     * null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/award_btn_view_0".equals(tag)) {
            return R.layout.award_btn_view;
        }
        if ("layout/fragment_redpack_0".equals(tag)) {
            return R.layout.fragment_redpack;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only id 0 has a name, "_all". These bindings declare no variables, so every other id
        // gives null.
        return id == 0 ? "_all" : null;
    }
}
