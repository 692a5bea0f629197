/*
 * Shows the red-packet screen: it inflates FragmentRedpackBinding, hands the task and main views
 * to RedPackTaskHelper and RedPackPopupHelper with one activity-scoped RedPackViewModel, and opens
 * the cornucopia rule dialog from ruleBtn. Weather updates from the view model recolor the header
 * and toolbar backgrounds and reset the toolbar to transparent. On API 23 and above, scrolling
 * fades the toolbar background back in. All of this is wired in onActivityCreated, after the view
 * exists, and the content is then scrolled to the top.
 */
package com.mc.cpyr.mrhtq.ui.redpack.main;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.framework.core.common.ui.fragment.BaseBindingFragment;
import app.framework.core.common.util.log.Logger;
import app.weather.core.common.base.databinding.FragmentRedpackBinding;
import app.weather.core.common.support.stat.StatReporter;
import app.weather.core.data.model.WeatherInfo;
import app.weather.core.redpack.ui.main.dialog.CornucopiaRuleDialog;
import app.weather.core.redpack.ui.main.helper.RedPackPopupHelper;
import app.weather.core.redpack.ui.main.helper.RedPackTaskHelper;
import app.video.link.RedPackViewModel;
import app.weather.core.redpack.viewmodel.RedPackViewModelFactory;
import app.weather.core.ui.dialog.DialogHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

@Route(path = "/weather/redPack/fragment")
public final class RedPackFragment extends BaseBindingFragment<FragmentRedpackBinding> {
    /**
     * Built on the first getViewModel call. Because the provider is keyed on requireActivity,
     * every fragment of the same activity that asks for RedPackViewModel this way gets the same
     * instance. requireActivity throws if the fragment is not attached, so the first access must
     * happen while it is.
     */
    public final Lazy<RedPackViewModel> viewModelLazy = LazyKt.lazy(new Function0<RedPackViewModel>() {
        @Override
        public final RedPackViewModel invoke() {
            FragmentActivity requireActivity = RedPackFragment.this.requireActivity();
            ViewModel viewModel = new ViewModelProvider(requireActivity, new RedPackViewModelFactory()).get(RedPackViewModel.class);
            // Throws if the provider returned null, so the cast below always sees an instance.
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, …ory()).get(T::class.java)");
            return (RedPackViewModel) viewModel;
        }
    });

    @Override
    public FragmentRedpackBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        FragmentRedpackBinding inflatedBinding = FragmentRedpackBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "FragmentRedpackBinding.i…flater, container, false)");
        return inflatedBinding;
    }

    public final RedPackViewModel getViewModel() {
        return (RedPackViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        // initViews uses getBinding and getViewLifecycleOwner, so it must run after the view is
        // created; onActivityCreated comes after onCreateView.
        super.onActivityCreated(bundle);
        initViews();
        ((FragmentRedpackBinding) getBinding()).scrollView.smoothScrollTo(0, 0);
    }

    public final void initViews() {
        // Both helpers receive the same view model instance and the parent fragment manager, so
        // they share state with the weather observer below.
        new RedPackTaskHelper().setupTaskView(((FragmentRedpackBinding) getBinding()).taskView, getViewModel(), this, getParentFragmentManager());
        new RedPackPopupHelper().setupMainView(((FragmentRedpackBinding) getBinding()).mainView, getViewModel(), this, getParentFragmentManager());
        ((FragmentRedpackBinding) getBinding()).ruleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The click is reported before the dialog is shown, so a failure in showing it
                // does not skip the stat.
                StatReporter.INSTANCE.onRuleClick();
                // The tag identifies the dialog in the parent manager. Its integer result goes to
                // CornucopiaRuleCallback, which discards it.
                new DialogHelper(RedPackFragment.this).showDialog(new CornucopiaRuleDialog(), RedPackFragment.this.getParentFragmentManager(), "CornucopiaRuleDialog", CornucopiaRuleCallback.INSTANCE);
            }
        });
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // the binding read inside always belongs to a live view.
        getViewModel().getWeatherInfo().observe(getViewLifecycleOwner(), new Observer<WeatherInfo>() {
            @Override
            public final void onChanged(WeatherInfo weatherInfo) {
                View view;
                String str;
                // A null weather value takes the same color as good weather.
                if (weatherInfo == null || weatherInfo.isGoodWeather()) {
                    view = ((FragmentRedpackBinding) RedPackFragment.this.getBinding()).headerBg;
                    str = "#0ea3f4";
                } else {
                    view = ((FragmentRedpackBinding) RedPackFragment.this.getBinding()).headerBg;
                    str = "#5a8498";
                }
                // The header and the toolbar background get the same color, so when the toolbar
                // fades in it matches the header.
                view.setBackgroundColor(Color.parseColor(str));
                ((FragmentRedpackBinding) RedPackFragment.this.getBinding()).vToolbarBg.setBackgroundColor(Color.parseColor(str));
                View view2 = ((FragmentRedpackBinding) RedPackFragment.this.getBinding()).vToolbarBg;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.vToolbarBg");
                // Every weather update hides the toolbar background again, even if the content is
                // already scrolled. It stays hidden until the next scroll event sets a new alpha.
                view2.setAlpha(0.0f);
            }
        });
        // View.setOnScrollChangeListener exists only from API 23. On older devices the toolbar
        // keeps the alpha of 0 set by the weather observer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ((FragmentRedpackBinding) getBinding()).scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
                    Resources resources;
                    DisplayMetrics displayMetrics;
                    Context context = RedPackFragment.this.getContext();
                    // The toolbar background fades in over the first fifth of the screen height
                    Float valueOf = (context == null || (resources = context.getResources()) == null || (displayMetrics = resources.getDisplayMetrics()) == null) ? null : Float.valueOf(displayMetrics.heightPixels / 5.0f);
                    // Throws NullPointerException if the fragment has no context, so the listener
                    // assumes it is still attached.
                    Intrinsics.checkNotNull(valueOf);
                    // The alpha is the vertical scroll offset divided by a fifth of the screen
                    // height. For example, with heightPixels 2000 the divisor is 400, so scrollY
                    // 200 gives 0.5 and scrollY 0 gives 0.
                    float floatValue = 0 + (1 * (i2 / valueOf.floatValue()));
                    Logger.d("scrollView >>>>>>>>>    渐变值：" + floatValue);
                    View view2 = ((FragmentRedpackBinding) RedPackFragment.this.getBinding()).vToolbarBg;
                    Intrinsics.checkNotNullExpressionValue(view2, "binding.vToolbarBg");
                    view2.setAlpha(floatValue);
                }
            });
        }
    }
}
