/*
 * Binds the menu title layout's one text view. The public constructor maps the root's id-tagged
 * views into an array, and the private one reads the title from slot 1.
 */
package scenes.module.res.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

import net.xnmandroiddkw.oactsspeed.R;

/** Binding of scenes_item_menu_title: a section title. */
public class TitleMenuItemBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ties the title's view id to slot 1 of the array that mapBindings fills; the private
        // constructor reads that same slot, so the two must change together.
        sViewsWithIds.put(R.id.menu_title, 1);
    }

    @NonNull
    public final TextView menuTitle;

    public TitleMenuItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 2 must exceed the highest slot in sViewsWithIds (1), or reading views[1]
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private TitleMenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        this.menuTitle = (TextView) views[1];
    }
}
