/*
 * Binds an about row's layout to three text views and shows one AboutOptItem in them. setItem
 * stores the item and invalidates the binding, and executeBindings then copies the item's name and
 * value into the text views and sets the arrow's visibility from its type.
 */
package com.open.lib.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.LayoutBinding;

import com.vellafen.openlib.ui.about.AboutFragment;

import net.xnmandroiddkw.oactsspeed.R;

/**
 * Binding of open_item_about_opt2, an about row: variable {@code item} shows its name and value;
 * the arrow shows on rows that open a page (type 1).
 */
public class OpenItemAboutOpt2Binding extends LayoutBinding {
    /**
     * Ids map to indexes 1 to 3 of the views array, which the private constructor reads in the
     * same order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.about_opt_name_tv, 1);
        sViewsWithIds.put(R.id.about_opt_value_tv, 2);
        sViewsWithIds.put(R.id.about_opt_arrow_tv, 3);
    }

    @NonNull
    public final TextView aboutOptNameTv;
    @NonNull
    public final TextView aboutOptValueTv;
    @NonNull
    public final TextView aboutOptArrowTv;
    @Nullable
    private AboutFragment.AboutOptItem item;

    public OpenItemAboutOpt2Binding(DataBindingComponent bindingComponent, View root) {
        // Four slots hold indexes 0 to 3, so the highest mapped index, 3 for the arrow, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private OpenItemAboutOpt2Binding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        this.aboutOptNameTv = (TextView) views[1];
        this.aboutOptValueTv = (TextView) views[2];
        this.aboutOptArrowTv = (TextView) views[3];
    }

    public void setItem(@Nullable AboutFragment.AboutOptItem item) {
        this.item = item;
        // Marks the bindings stale so that the next executeBindings shows the new item.
        invalidateAll();
    }

    @Nullable
    public AboutFragment.AboutOptItem getItem() {
        return item;
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        // Read once into a local so the three lines below all see the same item.
        AboutFragment.AboutOptItem row = item;
        aboutOptNameTv.setText(row == null ? null : row.getName());
        aboutOptValueTv.setText(row == null ? null : row.getValue());
        // Only type 1 shows the arrow: type 0, any other number or a null row gives GONE, so the
        // row keeps no space for it; a null row also clears both texts.
        aboutOptArrowTv.setVisibility(row != null && row.getType() == 1 ? View.VISIBLE : View.GONE);
    }

    @NonNull
    public static OpenItemAboutOpt2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.open_item_about_opt2, root, attachToRoot);
    }
}
