package app.weather.core.redpack.ui.main.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.common.base.ui.dialog.BaseDialogFragment;

import net.xnmandroiddkw.oactsspeed.R;

/**
 * The rules of the red-packet page; its button reports result 1 under the dialog's tag.
 */
public final class CornucopiaRuleDialog extends BaseDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.redpack_rule_title)
                .setMessage(R.string.redpack_rule_text)
                .setPositiveButton(R.string.redpack_rule_ok, (dialog, which) -> notifyDismiss(1))
                .create();
    }
}
