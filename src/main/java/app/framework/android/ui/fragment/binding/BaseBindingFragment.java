package app.framework.android.ui.fragment.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * A fragment whose view is the root of the binding that {@link #inflateBinding} makes.
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding> extends Fragment {
    private T binding;

    public abstract T inflateBinding(LayoutInflater inflater, ViewGroup container);

    /** Drops what the fragment keeps for its current view; nothing by default. */
    public void clearCache() {
    }

    public T getBinding() {
        return binding;
    }

    public void setBinding(T binding) {
        this.binding = binding;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }
}
