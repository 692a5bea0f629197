/*
 * Chooses a reward amount and shows the matching dialog: show and showWithRewardCount pick an
 * amount range by weighted choice, draw an amount, set the reward type and then call
 * showRewardDialog. A GOLD type shows the gold award dialog, a GIFTBAG type the wrong-tips dialog;
 * in both cases the callback given to the dialog helper forwards the amount to the listener's
 * onReward when the helper invokes it. The helper is created on first use and then reused, and the
 * listener is set directly or through Builder.
 */
package app.ui.reward;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;

import app.ui.game.common.dialog.GameGoldAwardDialog;
import app.ui.game.common.dialog.RewardDialogHelper;
import app.ui.game.common.dialog.RewardType;
import app.ui.game.common.dialog.WrongTipsDialog;
import app.ui.game.common.reward.BaseRewardManager;
import app.ui.game.common.reward.RewardResultListener;
import app.ui.game.common.reward.amount.RewardAmountGenerator;
import app.util.math.random.WeightedRandom;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class RewardDialogManager extends BaseRewardManager {

    @Nullable
    public RewardListener listener;
    @NonNull
    public RewardType rewardType = RewardType.GOLD;
    public RewardDialogHelper rewardDialog;

    /**
     * Always shows the GOLD dialog with a drawn amount and never calls onRewardResult.
     */
    public final void show(@NotNull FragmentActivity activity) {

        setAmountRange(buildRandomPicker());

        float amount = getRandomValue();
        setRewardType(true);

        showRewardDialog(amount, activity);

    }

    public final void showRewardDialog(float amount, @NotNull final FragmentActivity activity) {
        // get() runs at once while the parameter still refers to the activity, so ac is that same
        // activity.
        final FragmentActivity ac = new WeakReference<>(activity).get();
        if (ac != null) {
            // The helper is built with the first activity passed in and reused for every later
            // call, whichever activity is passed then.
            if (rewardDialog == null) {
                rewardDialog = new RewardDialogHelper(ac);
            }


            switch (getRewardType()) {
                case GOLD:
                    RewardDialogHelper gold = rewardDialog;
                    if (gold != null) {
                        class GoldDialogCallback implements Function1<Integer, Unit> {
                            @Override
                            public Unit invoke(Integer integer) {
                                // The Integer from the dialog is ignored; the amount captured when
                                // the callback was built is what reaches the listener.
                                onCountSelected(integer);

                                return Unit.INSTANCE;
                            }

                            void onCountSelected(int i) {
                                final RewardListener mListener = getListener();
                                if (mListener != null) {
                                    mListener.onReward(amount);
                                }
                            }

                            private float amount;

                            GoldDialogCallback(float amount) {
                                this.amount = amount;
                            }

                        }
                        gold.show(GameGoldAwardDialog.Companion.newInstance(amount),
                                ac.getSupportFragmentManager(), "GameGoldAwardDialog",
                                new GoldDialogCallback(amount)
                        );
                    }
                    break;
                case GIFTBAG:
                    RewardDialogHelper giftbag = rewardDialog;
                    if (giftbag != null) {
                        class WrongTipsCallback implements Function1<Integer, Unit> {
                            @Override
                            public Unit invoke(Integer integer) {
                                onCountSelected(integer);

                                return Unit.INSTANCE;
                            }

                            void onCountSelected(int i) {
                                final RewardListener mListener = getListener();
                                if (mListener != null) {
                                    mListener.onReward(amount);
                                }
                            }

                            private float amount;

                            WrongTipsCallback(float amount) {
                                this.amount = amount;
                            }
                        }
                        // This dialog takes no amount, but its callback still reports one; it is 0
                        // when showWithRewardCount was called with needStats false.
                        giftbag.show(WrongTipsDialog.Companion.newInstance(),
                                ac.getSupportFragmentManager(), "WrongTipsDialog",
                                new WrongTipsCallback(amount));
                    }
                    break;
            }

        }
    }

    @Nullable
    public final RewardListener getListener() {
        return listener;
    }

    public final void setListener(@Nullable RewardListener listener) {
        this.listener = listener;
    }

    public float getRandomValue() {
        return RewardAmountGenerator.nextAmount$default(RewardAmountGenerator.Companion.getInstance(), false, 1, null);

    }

    // Weighted choice of the range the reward amount is drawn from.
    public final WeightedRandom.Item<IntRange> buildRandomPicker() {
        // Weights total 125: the 20 to 50 range has 80 of 125, the 30 to 70 range 20, and the 150
        // to 200 range 25.
        WeightedRandom<IntRange> makeRev = new WeightedRandom<>();
        makeRev.add(new WeightedRandom.Item<>(new IntRange(20, 50)), 80);
        makeRev.add(new WeightedRandom.Item<>(new IntRange(30, 70)), 20);
        makeRev.add(new WeightedRandom.Item<>(new IntRange(150, 200)), 25);
        return makeRev.next();
    }

    public final float getAmountForCount(int count){
        float amount = 0.0f;
        // A count of zero or below yields 0 without drawing from the generator.
        if (count > 0) {
            amount = getRandomValue();
        }
        return amount;
    }

    public final void showWithRewardCount(@NotNull FragmentActivity activity, boolean needStats,
            int count) {
        float amount = 0;

        setAmountRange(buildRandomPicker());

        // With needStats false the amount stays 0 and setRewardType below picks GIFTBAG, so the
        // wrong-tips dialog is shown.
        if (needStats) {

            amount = getAmountForCount(count);

        }
        setRewardType(needStats);

        // The listener gets the amount, count and type before the dialog appears, for example
        // (0.0, 3, GIFTBAG) when needStats is false.
        final RewardListener _listener2 = this.listener;
        if (_listener2 != null) {
            _listener2.onRewardResult(amount, count, getRewardType());
        }

        showRewardDialog(amount, activity);
    }

    /**
     * true selects GOLD and false selects GIFTBAG; showRewardDialog switches on this value.
     */
    public final void setRewardType(boolean hasGold) {

        this.rewardType = hasGold ? RewardType.GOLD : RewardType.GIFTBAG;

    }

    @NonNull
    public RewardType getRewardType() {

        return this.rewardType;

    }

    /**
     * Adds onReward, called from the dialog callbacks, to the onRewardResult call inherited from
     * RewardResultListener.
     */
    public interface RewardListener extends RewardResultListener {
        void onReward(float value);
    }

    /**
     * Creates one manager when constructed; build returns that same instance each time, so every
     * build shares its listener and dialog helper.
     */
    public static final class Builder {
        @NonNull
        public final RewardDialogManager manager;

        @NonNull
        public final Builder setListener(@Nullable RewardListener _listener2) {
            manager.setListener(_listener2);
            return Builder.this;
        }

        public Builder() {
            manager = new RewardDialogManager();
        }

        @NonNull
        public final RewardDialogManager build() {
            return manager;
        }
    }
}
