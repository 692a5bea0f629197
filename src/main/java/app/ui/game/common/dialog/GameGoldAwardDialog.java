/*
 * A dialog that shows a gold amount from its arguments. Its claim button reports that amount,
 * rounded to a whole count, through notifyDismiss and then closes the dialog. It must be created
 * through Companion.newInstance, which stores the amount.
 */
package app.ui.game.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.base.ui.dialog.BaseDialogFragment;

import net.xnmandroiddkw.oactsspeed.R;

import java.text.DecimalFormat;

/**
 * Shows the gold won; the claim button reports the coins as the dialog's count.
 */
public final class GameGoldAwardDialog extends BaseDialogFragment {
    public static final Companion Companion = new Companion();
    private static final String ARG_AMOUNT = "amount";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_game_gold_award, container, false);
        // requireArguments throws if the dialog was made without newInstance.
        float amount = requireArguments().getFloat(ARG_AMOUNT);
        TextView amountView = root.findViewById(R.id.gold_award_amount);
        // "0.##" drops zero decimals and keeps at most two. For example, 12.5 shows as "12.5", 3.0
        // as "3" and 1.256 as "1.26".
        amountView.setText(getString(R.string.reward_gold_amount, new DecimalFormat("0.##").format(amount)));
        root.findViewById(R.id.gold_award_claim).setOnClickListener(v -> {
            // Math.round gives the nearest int, with halves rounded up, so an amount of 12.5
            // reports 13.
            notifyDismiss(Math.round(amount));
            dismiss();
        });
        return root;
    }

    public static final class Companion {
        private Companion() {
        }

        public GameGoldAwardDialog newInstance(float amount) {
            Bundle args = new Bundle();
            // The amount goes into the arguments, so it is still there when the dialog is
            // recreated.
            args.putFloat(ARG_AMOUNT, amount);
            GameGoldAwardDialog dialog = new GameGoldAwardDialog();
            dialog.setArguments(args);
            return dialog;
        }
    }
}
