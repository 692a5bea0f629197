/*
 * Binds mine_item_menu. mapBindings fills an array by the slots in sViewsWithIds, and the private
 * constructor takes the row's title and value text from it.
 */
package app.mine.ui.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

import net.xnmandroiddkw.oactsspeed.R;

/** Binding of mine_item_menu: a menu row, its title and value. */
public class MineItemMenuBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 must match the indexes read in the private constructor.
        sViewsWithIds.put(R.id.menu_title_tv, 1);
        sViewsWithIds.put(R.id.menu_value_tv, 2);
    }

    @NonNull
    public final TextView menuTitleTv;
    @NonNull
    public final TextView menuValueTv;

    public MineItemMenuBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 3 entries so that index 2 is valid. Slot 0 is not read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MineItemMenuBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        // A view of another type under these ids would make the cast fail at inflation.
        this.menuTitleTv = (TextView) views[1];
        this.menuValueTv = (TextView) views[2];
    }
}
