/*
 * Maps the module's three page layouts to their binding classes. Each layout id has an expected
 * root tag. getDataBinder checks the view's tag against it and builds the matching binding.
 * getLayoutId searches the same table the other way.
 */
package com.app.module.dazibao;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.module.dazibao.databinding.DazibaoFragmentCutoutBinding;
import com.app.module.dazibao.databinding.DazibaoFragmentVideoScaleBinding;
import com.vellafen.module.dazibao.databinding.FragmentNewsScaleBinding;

/**
 * Data binding mapper of the large-print (dazibao) module: its three page layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseArray<String> TAGS = new SparseArray<>();

    static {
        TAGS.put(R.layout.dazibao_fragment_cutout, "layout/dazibao_fragment_cutout_0");
        TAGS.put(R.layout.dazibao_fragment_video_scale, "layout/dazibao_fragment_video_scale_0");
        TAGS.put(R.layout.dazibao_fragment_news_scale, "layout/dazibao_fragment_news_scale_0");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id outside the table gives null rather than an exception.
        String expected = TAGS.get(layoutId);
        if (expected == null) {
            return null;
        }
        Object tag = view.getTag();
        // The root view must carry exactly the tag listed for its layout, or the binding is
        // refused with an exception.
        if (!expected.equals(tag)) {
            throw new IllegalArgumentException("The tag for " + expected + " is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dazibao_fragment_cutout) {
            return new DazibaoFragmentCutoutBinding(component, view);
        }
        if (layoutId == R.layout.dazibao_fragment_video_scale) {
            return new DazibaoFragmentVideoScaleBinding(component, view);
        }
        // With only three keys in the table, any id that gets this far is the news-scale layout.
        return new FragmentNewsScaleBinding(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only the first root view is bound; a null or empty array gives null.
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        // A linear search over the table, which returns 0 when no layout carries that tag.
        for (int i = 0; i < TAGS.size(); i++) {
            if (TAGS.valueAt(i).equals(tag)) {
                return TAGS.keyAt(i);
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name here ("_all"); any other id gives null.
        return localId == 0 ? "_all" : null;
    }
}
