/*
 * Defers a one-time data load until the fragment's view exists, the fragment is resumed and it is
 * not hidden. onCreateView, onResume and onHiddenChanged each call tryLoadData, which checks these
 * three flags and calls loadData only while needsLoad is still set. onCreateView sets needsLoad
 * again, so each newly created view gets its own load. Subclasses supply the layout id and
 * loadData.
 */
package app.ui.phrase.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

import app.framework.core.common.ui.fragment.BaseBindingFragment;

public abstract class LazyLoadFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> {

    public boolean resumed;

    public boolean needsLoad = true;

    public boolean viewCreated;

    public HashMap cache;

    @Override
    public T inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // Returns the binding that onCreateView already stored instead of inflating a new one.
        return getBinding();
    }

    @Override
    public void clearCache() {
        HashMap hashMap = this.cache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public abstract int getLayoutId();

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reset here so a view recreated after onDestroyView loads its data again.
        needsLoad = true;
        T binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        setBinding(binding);
        // Set before tryLoadData so that, if the fragment is already resumed and visible, the load
        // can run on this call.
        viewCreated = true;
        tryLoadData();
        return getBinding().getRoot();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With viewCreated false, later resume or unhide events cannot trigger a load until a new
        // view is created.
        viewCreated = false;
        clearCache();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            tryLoadData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        tryLoadData();
    }

    // Loads once per view, as soon as the view exists and the fragment is resumed and visible.
    public final void tryLoadData() {
        if (needsLoad && (viewCreated && resumed && !isHidden())) {
            needsLoad = false;
            loadData();
        }
    }

    public abstract void loadData();
}
