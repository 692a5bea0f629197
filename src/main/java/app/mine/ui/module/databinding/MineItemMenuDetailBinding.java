/*
 * Binds mine_item_menu_detail. mapBindings fills an array by the slots in sViewsWithIds, and the
 * private constructor takes the label, the value text and the avatar image from it.
 */
package app.mine.ui.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

import net.xnmandroiddkw.oactsspeed.R;

/** Binding of mine_item_menu_detail: a profile row, its label and the value as text or avatar. */
public class MineItemMenuDetailBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 must match the indexes read in the private constructor. A new view needs a
        // new slot here and a larger array size.
        sViewsWithIds.put(R.id.detail_label_tv, 1);
        sViewsWithIds.put(R.id.detail_value_tv, 2);
        sViewsWithIds.put(R.id.detail_avatar_iv, 3);
    }

    @NonNull
    public final TextView detailLabelTv;
    @NonNull
    public final TextView detailValueTv;
    @NonNull
    public final ImageView detailAvatarIv;

    public MineItemMenuDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 4 entries so that index 3 is valid. Slot 0 is not read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MineItemMenuDetailBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        this.detailLabelTv = (TextView) views[1];
        this.detailValueTv = (TextView) views[2];
        // The avatar must be an ImageView in the layout, or this cast fails.
        this.detailAvatarIv = (ImageView) views[3];
    }
}
