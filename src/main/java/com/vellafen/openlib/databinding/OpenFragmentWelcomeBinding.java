/*
 * Data binding class for open_fragment_welcome that exposes the title and subtitle texts, the
 * protocol check box, its hint and the continue button as typed fields. The public constructor
 * gathers the views into an array by the slots in sViewsWithIds. The private one casts slots 1 to
 * 5 into the fields, so each slot and its cast must stay in step with the view types in the
 * layout.
 */
package com.vellafen.openlib.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.LayoutBinding;

import net.xnmandroiddkw.oactsspeed.R;

/**
 * Binding of open_fragment_welcome: title, subtitle, the protocol check box with its hint, and
 * the continue button.
 */
public class OpenFragmentWelcomeBinding extends LayoutBinding {
    /**
     * Ids of the five bound views and their slots 1-5; a new bound view needs an entry here, a
     * larger array size below and a cast in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.welcome_title_tv, 1);
        sViewsWithIds.put(R.id.welcome_subtitle_tv, 2);
        sViewsWithIds.put(R.id.welcome_protocol_check, 3);
        sViewsWithIds.put(R.id.welcome_protocol_hint_tv, 4);
        sViewsWithIds.put(R.id.welcome_continue_btn, 5);
    }

    @NonNull
    public final TextView welcomeTitleTv;
    @NonNull
    public final TextView welcomeSubtitleTv;
    @NonNull
    public final CheckBox welcomeProtocolCheck;
    @NonNull
    public final TextView welcomeProtocolHintTv;
    @NonNull
    public final Button welcomeContinueBtn;

    public OpenFragmentWelcomeBinding(DataBindingComponent bindingComponent, View root) {
        // The size 6 is one more than the highest slot, so views[5] fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private OpenFragmentWelcomeBinding(DataBindingComponent bindingComponent, View root,
            Object[] views) {
        super(bindingComponent, root);
        this.welcomeTitleTv = (TextView) views[1];
        this.welcomeSubtitleTv = (TextView) views[2];
        this.welcomeProtocolCheck = (CheckBox) views[3];
        this.welcomeProtocolHintTv = (TextView) views[4];
        this.welcomeContinueBtn = (Button) views[5];
    }

    @NonNull
    public static OpenFragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.open_fragment_welcome, root, attachToRoot);
    }
}
