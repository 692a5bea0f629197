package app.framework.core.common.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * A Fragment whose view is the root of the binding it inflates.
 */
public abstract class BaseBindingFragment<VB extends ViewBinding> extends Fragment {
    private VB binding;

    public abstract VB inflateBinding(LayoutInflater inflater, ViewGroup container);

    /** The binding of the current view; set from onCreateView on. */
    public VB getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }
}
