package app.weather.core.ui.dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.common.base.ui.dialog.BaseDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows a dialog for a fragment and hands the dialog's result to a callback. The dialog reports
 * its result as the fragment result under its tag ({@link BaseDialogFragment#notifyDismiss}).
 */
public final class DialogHelper {
    private final Fragment fragment;

    public DialogHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    public void showDialog(DialogFragment dialog, FragmentManager fragmentManager, String tag, Function1<Integer, Unit> callback) {
        fragmentManager.setFragmentResultListener(tag, fragment,
                (key, result) -> callback.invoke(result.getInt(BaseDialogFragment.KEY_RESULT_CODE)));
        dialog.show(fragmentManager, tag);
    }
}
