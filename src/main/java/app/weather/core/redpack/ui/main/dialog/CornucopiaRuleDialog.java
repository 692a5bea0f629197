package app.weather.core.redpack.ui.main.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import net.xnmandroiddkw.oactsspeed.R;

import app.weather.core.ui.dialog.DialogHelper;

/**
 * The rules of the red-packet page; its button reports result 1 under the dialog's tag.
 */
public final class CornucopiaRuleDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.redpack_rule_title)
                .setMessage(R.string.redpack_rule_text)
                .setPositiveButton(R.string.redpack_rule_ok, (dialog, which) -> {
                    Bundle result = new Bundle();
                    result.putInt(DialogHelper.KEY_RESULT, 1);
                    getParentFragmentManager().setFragmentResult(getTag(), result);
                })
                .create();
    }
}
