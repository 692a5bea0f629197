/*
 * Concrete binding for the phrase fragment layout: it maps the inflated view tree into an array by
 * view id, casts each slot into the base class's fields, and tracks whether a rebind is pending.
 * The layout declares no variables or observable fields, so executeBindings only clears the dirty
 * flag, and setVariable and onFieldChange always return false. Construction goes through
 * mapBindings, then stores the views, tags the root and requests a first rebind.
 */
package app.ui.phrase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.AutoInsetView;

import app.ui.game.phrase.R;

public class PhraseFragmentBindingImpl extends PhraseFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is kept for the
     * root, so ids start at 1. For example, phrase_ad_layout goes to slot 12, which the
     * constructor casts to FrameLayout for adLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.phrase_status_bar, 1);
        sViewsWithIds.put(R.id.phrase_header, 2);
        sViewsWithIds.put(R.id.phrase_scroll_layout, 3);
        sViewsWithIds.put(R.id.phrase_content_layout, 4);
        sViewsWithIds.put(R.id.phrase_detail_layout, 5);
        sViewsWithIds.put(R.id.phrase_day_reward_iv, 6);
        sViewsWithIds.put(R.id.phrase_day_reward_remaining_count_tv, 7);
        sViewsWithIds.put(R.id.phrase_total_right_count_tv, 8);
        sViewsWithIds.put(R.id.phrase_recycler, 9);
        sViewsWithIds.put(R.id.phrase_answer_recycler, 10);
        sViewsWithIds.put(R.id.phrase_day_remaining_count_tv, 11);
        sViewsWithIds.put(R.id.phrase_ad_layout, 12);
        sViewsWithIds.put(R.id.phrase_rule_title_tv, 13);
        sViewsWithIds.put(R.id.phrase_rule_detail_tv, 14);
    }

    /**
     * Nonzero means a rebind is pending; the methods below read and write it under
     * synchronized(this).
     */
    public long dirtyFlags;

    public PhraseFragmentBindingImpl(DataBindingComponent oDataBindingComponent, View root) {
        // The array size 15 is the root in slot 0 plus the 14 id slots listed above.
        this(oDataBindingComponent, root, mapBindings(oDataBindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public PhraseFragmentBindingImpl(DataBindingComponent oDataBindingComponent, View root, Object[] objects) {
        super(oDataBindingComponent, root, 0
                , (FrameLayout) objects[12]
                , (RecyclerView) objects[10]
                , (ConstraintLayout) objects[4]
                , (TextView) objects[11]
                , (ImageView) objects[6]
                , (TextView) objects[7]
                , (ConstraintLayout) objects[5]
                , (FrameLayout) objects[2]
                , (RecyclerView) objects[9]
                , (RelativeLayout) objects[0]
                , (AppCompatTextView) objects[14]
                , (AppCompatTextView) objects[13]
                , (NestedScrollView) objects[3]
                , (AutoInsetView) objects[1]
                , (TextView) objects[8]
        );
        // All bits set marks everything dirty until the first executeBindings clears the flag.
        this.dirtyFlags = -1L;
        // Clears the root's tag, then setRootTag tags the root with this binding object.
        this.rootLayout.setTag(null);
        setRootTag(root);

        // invalidateAll sets the flag to 1 and schedules a rebind through requestRebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables exist to bind, so clearing the flag is the whole pass and
            // hasPendingBindings then reports false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller that no variable with this id exists in this layout.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
