/*
 * Binds mine_item_menu_apk. mapBindings walks the root's views and fills an array by the slots in
 * sViewsWithIds, and the private constructor takes the card's title and description from that
 * array.
 */
package app.mine.ui.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

import net.xnmandroiddkw.oactsspeed.R;

/** Binding of mine_item_menu_apk: a feature card, its title and line. */
public class MineItemMenuApkBinding extends LayoutBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 1 and 2 match the
     * indexes read below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_title_tv, 1);
        sViewsWithIds.put(R.id.card_desc_tv, 2);
    }

    @NonNull
    public final TextView cardTitleTv;
    @NonNull
    public final TextView cardDescTv;

    public MineItemMenuApkBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 3 entries. Slot 0 is not read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MineItemMenuApkBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        // The casts hold only while these ids are TextViews in the layout.
        this.cardTitleTv = (TextView) views[1];
        this.cardDescTv = (TextView) views[2];
    }
}
