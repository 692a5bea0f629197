/*
 * A compound button for the red-packet award. The constructors funnel into the three-argument one,
 * which inflates award_btn_view into this layout and sets the label according to whether ads are
 * disabled. Callers then pass award state and weather to updateState, which switches between the
 * weatherYes and weatherNo children and picks the moneyBtn background. Every read of binding
 * repeats a null check that throws UninitializedPropertyAccessException.
 */
package com.mc.cpyr.mrhtq.ui.redpack.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.ui.view.ViewExtensions;

import app.weather.core.common.base.R;
import app.weather.core.common.base.databinding.AwardBtnViewBinding;
import app.weather.core.common.support.config.AdConfig;
import app.weather.core.common.support.model.AwardState;
import app.weather.core.data.model.WeatherInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AwardBtnView extends ConstraintLayout {
    /**
     * Assigned during construction, so it is null only if a caller resets this public field.
     */
    public AwardBtnViewBinding binding;

    public AwardBtnView(Context context, AttributeSet attributeSet) {
        // Used for XML inflation. Mask 4 keeps the given attributeSet and defaults the style
        // attribute to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public AwardBtnView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker marker) {
        // Bit 2 of the mask replaces attributeSet with null and bit 4 replaces the style with 0.
        // For example, mask 4 gives (4 & 2) = 0, so attributeSet is kept, and (4 & 4) = 4, so the
        // style is 0.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public AwardBtnView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // The context is checked only after super has already used it.
        Intrinsics.checkNotNullParameter(context, "context");
        initBinding();
    }

    public final void initBinding() {
        // attachToRoot is true, so the layout's views become children of this view and the
        // returned binding points at them.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.award_btn_view, this, true);
        Intrinsics.checkNotNullExpressionValue(inflated, "DataBindingUtil.inflate(…       true\n            )");
        this.binding = (AwardBtnViewBinding) inflated;
        // Both branches target the same btnTv and differ only in the label, which is applied once
        // by the single setText at the end.
        TextView textView;
        String str;
        // Without ads the button needs no video
        if (AdConfig.INSTANCE.isAdDisabled()) {
            AwardBtnViewBinding viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            textView = viewBinding.btnTv;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.btnTv");
            str = "召唤太阳";
        } else {
            AwardBtnViewBinding viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            textView = viewBinding.btnTv;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.btnTv");
            str = "看视频召唤太阳";
        }
        // The label is chosen once, at construction. A later change to AdConfig does not relabel
        // an existing button.
        textView.setText(str);
    }

    /**
     * An unavailable award shows weatherYes with the
     * disabled background and its own text. An available award in bad weather shows only
     * weatherNo. Every other case, including a null award state or null weather, shows weatherYes
     * with the text set at the end.
     */
    public final void updateState(AwardState awardState, WeatherInfo weatherInfo) {
        // These locals are reused across every branch. On each path that falls through to the
        // final setText, viewBinding is reloaded at the end of the branch so that the shared code
        // after the if/else has a binding to read.
        AwardBtnViewBinding viewBinding;
        TextView weatherYes;
        View weatherNo;
        LinearLayout moneyBtn;
        if (awardState != null) {
            // An unavailable award ignores the weather argument entirely.
            if (!awardState.isAvailable()) {
                // Nothing to claim any more today: show the disabled button
                viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                weatherYes = viewBinding.weatherYes;
                Intrinsics.checkNotNullExpressionValue(weatherYes, "binding.weatherYes");
                weatherYes.setVisibility(View.VISIBLE);
                viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                weatherNo = viewBinding.weatherNo;
                Intrinsics.checkNotNullExpressionValue(weatherNo, "binding.weatherNo");
                weatherNo.setVisibility(View.GONE);
                viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                moneyBtn = viewBinding.moneyBtn;
                Intrinsics.checkNotNullExpressionValue(moneyBtn, "binding.moneyBtn");
                // The disabled background is only undone by a later call with an available award,
                // which sets btn_lhb again.
                ViewExtensions.setBackgroundResource(moneyBtn, R.drawable.btn_lhb_disable);
                viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                weatherYes = viewBinding.weatherYes;
                Intrinsics.checkNotNullExpressionValue(weatherYes, "binding.weatherYes");
                // This text stays in weatherYes until a later call reaches the final setText. For
                // example, an unavailable call followed by an available call in good weather first
                // shows the disabled background with this text, then btn_lhb with the claim text.
                weatherYes.setText("明天再来吧");
                return;
            }
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            moneyBtn = viewBinding.moneyBtn;
            Intrinsics.checkNotNullExpressionValue(moneyBtn, "binding.moneyBtn");
            // The normal background is restored before the weather is checked, so an available
            // award gets btn_lhb in both good and bad weather.
            ViewExtensions.setBackgroundResource(moneyBtn, R.drawable.btn_lhb);
            // A null weather value takes the same path as good weather, matching the header color
            // rule in RedPackFragment.
            if (weatherInfo != null) {
                // In bad weather only weatherNo is shown.
                if (!weatherInfo.isGoodWeather()) {
                    viewBinding = this.binding;
                    if (viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    weatherNo = viewBinding.weatherNo;
                    Intrinsics.checkNotNullExpressionValue(weatherNo, "binding.weatherNo");
                    weatherNo.setVisibility(View.VISIBLE);
                    viewBinding = this.binding;
                    if (viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    weatherYes = viewBinding.weatherYes;
                    Intrinsics.checkNotNullExpressionValue(weatherYes, "binding.weatherYes");
                    weatherYes.setVisibility(View.GONE);
                    // Returning here skips the final setText. weatherYes keeps whatever text it
                    // had, but it is hidden.
                    return;
                }
                viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                weatherYes = viewBinding.weatherYes;
                Intrinsics.checkNotNullExpressionValue(weatherYes, "binding.weatherYes");
                weatherYes.setVisibility(View.VISIBLE);
                viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                weatherNo = viewBinding.weatherNo;
                Intrinsics.checkNotNullExpressionValue(weatherNo, "binding.weatherNo");
                weatherNo.setVisibility(View.GONE);
                // Reloaded only so that the final setText after the branches has a checked
                // binding.
                viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                // Identical to the good-weather steps, which is why the two cases share the final
                // text.
                viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                weatherYes = viewBinding.weatherYes;
                Intrinsics.checkNotNullExpressionValue(weatherYes, "binding.weatherYes");
                weatherYes.setVisibility(View.VISIBLE);
                viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                weatherNo = viewBinding.weatherNo;
                Intrinsics.checkNotNullExpressionValue(weatherNo, "binding.weatherNo");
                weatherNo.setVisibility(View.GONE);
                viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            // With no award state, moneyBtn's background is not touched. It keeps whatever a
            // previous call or the layout gave it.
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            weatherYes = viewBinding.weatherYes;
            Intrinsics.checkNotNullExpressionValue(weatherYes, "binding.weatherYes");
            weatherYes.setVisibility(View.VISIBLE);
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            weatherNo = viewBinding.weatherNo;
            Intrinsics.checkNotNullExpressionValue(weatherNo, "binding.weatherNo");
            weatherNo.setVisibility(View.GONE);
            viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Three paths reach this point: available with good weather, available with null weather,
        // and a null award state. Each of them has already made weatherYes visible.
        weatherYes = viewBinding.weatherYes;
        Intrinsics.checkNotNullExpressionValue(weatherYes, "binding.weatherYes");
        weatherYes.setText("马上领红包");
    }
}
