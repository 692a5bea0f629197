/*
 * Binds the three views of open_fragment_tab_container that have ids to public fields once, at
 * construction, so callers reach them without findViewById. The public constructor collects the
 * views and the private constructor stores them.
 */
package openlib.module.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

import net.xnmandroiddkw.oactsspeed.R;

/** Binding of open_fragment_tab_container: the tab's page area, its loading spinner and message. */
public class TabContainerFragmentBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The number given for each id is its slot in the array that mapBindings returns, and it
        // must match the index read in the private constructor.
        sViewsWithIds.put(R.id.tab_container, 1);
        sViewsWithIds.put(R.id.tab_loading, 2);
        sViewsWithIds.put(R.id.tab_message, 3);
    }

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final TextView message;

    public TabContainerFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The array has four slots: slot 0 is not read here, and slots 1 to 3 hold the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TabContainerFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        this.container = (FrameLayout) views[1];
        this.loading = (ProgressBar) views[2];
        this.message = (TextView) views[3];
    }
}
