/*
 * Data binding class for the open_dialog_web layout that exposes its title bar and web container
 * as typed fields. The public constructor has mapBindings collect the layout's views into an array
 * by the slots in sViewsWithIds. The private constructor casts slots 1 and 2 into the fields, and
 * inflate builds the binding through DataBindingUtil.
 */
package com.vellafen.openlib.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.LayoutBinding;

import net.xnmandroiddkw.oactsspeed.R;

/**
 * Binding of open_dialog_web: the title bar over the container of the web page.
 */
public class OpenDialogWebBinding extends LayoutBinding {
    /**
     * View ids and their slots in the array that mapBindings fills; slots 1 and 2 must match the
     * casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.container, 2);
    }

    @NonNull
    public final Toolbar titleBar;
    @NonNull
    public final FrameLayout container;

    public OpenDialogWebBinding(DataBindingComponent bindingComponent, View root) {
        // Size 3 covers slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private OpenDialogWebBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        this.titleBar = (Toolbar) views[1];
        this.container = (FrameLayout) views[2];
    }

    @NonNull
    public static OpenDialogWebBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.open_dialog_web, root, attachToRoot);
    }
}
