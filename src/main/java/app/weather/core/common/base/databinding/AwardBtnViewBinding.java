/*
 * Builds the claim button's binding from an inflated root. mapBindings walks the view tree into a
 * 4-slot array, with the root in slot 0 and each id of sViewsWithIds in its own slot. The private
 * constructor then casts each slot to its public field, so the slot numbers in the table and in
 * the casts must agree.
 */
package app.weather.core.common.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.LayoutBinding;

import app.weather.core.common.base.R;

/**
 * Binding of the claim button layout (award_btn_view): its views, no variables. Slot 0, the
 * root, is the button itself.
 */
public class AwardBtnViewBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each id to its slot: weather_yes 1, weather_no 2, btn_tv 3. The array size 4 passed
        // to mapBindings is the highest slot plus one.
        sViewsWithIds.put(R.id.weather_yes, 1);
        sViewsWithIds.put(R.id.weather_no, 2);
        sViewsWithIds.put(R.id.btn_tv, 3);
    }

    @NonNull
    public final TextView btnTv;
    @NonNull
    public final LinearLayout moneyBtn;
    @NonNull
    public final TextView weatherYes;
    @NonNull
    public final View weatherNo;

    public AwardBtnViewBinding(DataBindingComponent bindingComponent, View root) {
        // Passes null for the include table because this layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AwardBtnViewBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        this.btnTv = (TextView) views[3];
        this.moneyBtn = (LinearLayout) views[0];
        this.weatherYes = (TextView) views[1];
        this.weatherNo = (View) views[2];
    }
}
