package app.weather.core.common.base.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the claim button layout (award_btn_view).
 */
public abstract class AwardBtnViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnTv;
    @NonNull
    public final LinearLayout moneyBtn;
    @NonNull
    public final TextView weatherYes;
    @NonNull
    public final View weatherNo;

    protected AwardBtnViewBinding(Object bindingComponent, View root, int localFieldCount,
            TextView btnTv, LinearLayout moneyBtn, TextView weatherYes, View weatherNo) {
        super(bindingComponent, root, localFieldCount);
        this.btnTv = btnTv;
        this.moneyBtn = moneyBtn;
        this.weatherYes = weatherYes;
        this.weatherNo = weatherNo;
    }
}
