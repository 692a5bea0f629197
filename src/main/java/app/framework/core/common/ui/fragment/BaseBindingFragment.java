package app.framework.core.common.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * A Fragment whose view is the root of the binding it inflates ({@link #inflateBinding}).
 */
public abstract class BaseBindingFragment<VB extends ViewBinding> extends Fragment {
    private VB binding;

    public abstract VB inflateBinding(LayoutInflater inflater, ViewGroup container);

    /** Drops what the fragment keeps for its current view; nothing by default. */
    public void clearCache() {
    }

    /** The binding of the current view; set from onCreateView on. */
    public VB getBinding() {
        return binding;
    }

    public void setBinding(VB binding) {
        this.binding = binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }
}
