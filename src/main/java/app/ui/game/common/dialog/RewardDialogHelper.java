package app.ui.game.common.dialog;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function1;

/**
 * Shows a reward dialog and passes its result (the count it reports) to the callback once.
 */
public final class RewardDialogHelper {
    public static final String KEY_COUNT = "count";

    private final FragmentActivity activity;

    public RewardDialogHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    public void show(DialogFragment dialog, FragmentManager fm, String tag, Function1<Integer, ?> callback) {
        fm.setFragmentResultListener(tag, activity, (key, result) -> {
            fm.clearFragmentResultListener(key);
            callback.invoke(result.getInt(KEY_COUNT));
        });
        dialog.show(fm, tag);
    }

    /** Called by a dialog: reports its count under its tag and closes it. */
    static void report(DialogFragment dialog, int count) {
        Bundle result = new Bundle();
        result.putInt(KEY_COUNT, count);
        dialog.getParentFragmentManager().setFragmentResult(dialog.getTag(), result);
        dialog.dismiss();
    }
}
