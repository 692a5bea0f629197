package com.common.base.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog page made from a binding: the subclass gives the binding, the window's size, gravity
 * and background, and reports its result when it goes away.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    /** Key of the result code in the bundle that {@link #notifyDismiss(int)} hands on. */
    public static final String KEY_RESULT_CODE = "resultCode";

    /** The dialog's binding; none by default, for a dialog that makes its own (onCreateDialog). */
    @Nullable
    public ViewDataBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return null;
    }

    public int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getDialogGravity() {
        return Gravity.CENTER;
    }

    @Nullable
    public Drawable getBackgroundDrawable() {
        return null;
    }

    public void clearCache() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        ViewDataBinding binding = createBinding(inflater, container);
        return binding == null ? null : binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setLayout(getDialogWidth(), getDialogHeight());
            window.setGravity(getDialogGravity());
            Drawable background = getBackgroundDrawable();
            if (background != null) {
                window.setBackgroundDrawable(background);
            }
        }
    }

    /** Shows the dialog under tag, unless the manager's state is already saved. */
    public void showDialog(FragmentManager manager, String tag) {
        if (!manager.isStateSaved()) {
            show(manager, tag);
        }
    }

    /**
     * Hands the result code on as a fragment result under this dialog's tag (its class name when
     * it has none), for whoever showed it.
     */
    public void notifyDismiss(int code) {
        if (!isAdded()) {
            return;
        }
        Bundle result = new Bundle();
        result.putInt(KEY_RESULT_CODE, code);
        String key = getTag() != null ? getTag() : getClass().getName();
        getParentFragmentManager().setFragmentResult(key, result);
    }
}
