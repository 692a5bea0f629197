package com.widget.dialog.core.base;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** A dialog page shown over the page that opens it. */
public abstract class BaseDialogFragment extends DialogFragment {
    /** Shows the dialog under tag, unless the manager's state is already saved. */
    public void showDialog(FragmentManager manager, String tag) {
        if (!manager.isStateSaved()) {
            show(manager, tag);
        }
    }
}
