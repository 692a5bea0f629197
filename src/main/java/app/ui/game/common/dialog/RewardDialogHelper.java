/*
 * Listens for a dialog's fragment result under the dialog's tag and then shows the dialog. The
 * result's KEY_RESULT_CODE int goes to the callback.
 */
package app.ui.game.common.dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.common.base.ui.dialog.BaseDialogFragment;

import kotlin.jvm.functions.Function1;

/**
 * Shows a reward dialog and passes its result (the count it reports) to the callback once.
 */
public final class RewardDialogHelper {
    private final FragmentActivity activity;

    public RewardDialogHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    public void show(DialogFragment dialog, FragmentManager fm, String tag, Function1<Integer, ?> callback) {
        // The listener is tied to the activity's lifecycle, and it is registered before show so
        // that no result is missed.
        fm.setFragmentResultListener(tag, activity, (key, result) -> {
            // Removing the listener first means a second result under the same tag never calls the
            // callback again.
            fm.clearFragmentResultListener(key);
            callback.invoke(result.getInt(BaseDialogFragment.KEY_RESULT_CODE));
        });
        dialog.show(fm, tag);
    }
}
