/*
 * A dialog for a wrong answer. Its next button reports a count of 0 through notifyDismiss and then
 * closes the dialog, so a result listener under its tag always gets 0.
 */
package app.ui.game.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.base.ui.dialog.BaseDialogFragment;

import net.xnmandroiddkw.oactsspeed.R;

/**
 * Tells of a wrong answer; the next button reports a count of 0.
 */
public final class WrongTipsDialog extends BaseDialogFragment {
    public static final Companion Companion = new Companion();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_wrong_tips, container, false);
        root.findViewById(R.id.wrong_tips_next).setOnClickListener(v -> {
            // The result is reported before dismiss, so it is sent while the dialog is still
            // attached.
            notifyDismiss(0);
            dismiss();
        });
        return root;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The dialog takes no arguments, so a plain constructor is enough.
         */
        public WrongTipsDialog newInstance() {
            return new WrongTipsDialog();
        }
    }
}
