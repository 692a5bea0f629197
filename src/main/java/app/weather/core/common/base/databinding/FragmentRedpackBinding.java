package app.weather.core.common.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.weather.core.common.base.R;

/**
 * Views of the red-packet page layout (fragment_redpack).
 */
public abstract class FragmentRedpackBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout headerBg;
    @NonNull
    public final LinearLayout mainView;
    @NonNull
    public final TextView ruleBtn;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LinearLayout taskView;
    @NonNull
    public final View vToolbarBg;

    protected FragmentRedpackBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout headerBg, LinearLayout mainView, TextView ruleBtn, ScrollView scrollView,
            LinearLayout taskView, View vToolbarBg) {
        super(bindingComponent, root, localFieldCount);
        this.headerBg = headerBg;
        this.mainView = mainView;
        this.ruleBtn = ruleBtn;
        this.scrollView = scrollView;
        this.taskView = taskView;
        this.vToolbarBg = vToolbarBg;
    }

    @NonNull
    public static FragmentRedpackBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_redpack, root, attachToRoot);
    }
}
