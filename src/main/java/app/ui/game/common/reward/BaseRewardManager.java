package app.ui.game.common.reward;

import app.ui.game.common.reward.amount.RewardAmountGenerator;
import app.util.math.random.WeightedRandom;
import kotlin.ranges.IntRange;

/**
 * Base of the reward managers: the amount range they set is handed to the amount generator.
 */
public abstract class BaseRewardManager {

    public final void setAmountRange(WeightedRandom.Item<IntRange> amountRange) {
        if (amountRange != null) {
            RewardAmountGenerator.Companion.getInstance().setRange(amountRange.getValue());
        }
    }
}
