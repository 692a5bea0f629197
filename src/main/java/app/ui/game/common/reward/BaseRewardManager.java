package app.ui.game.common.reward;

import app.ui.game.common.reward.amount.RewardAmountGenerator;
import app.util.math.random.WeightedRandom;
import kotlin.ranges.IntRange;

/**
 * Base of the reward managers: the amount range in force, handed to the amount generator.
 */
public abstract class BaseRewardManager {
    private WeightedRandom.Item<IntRange> amountRange;

    public final void setAmountRange(WeightedRandom.Item<IntRange> amountRange) {
        this.amountRange = amountRange;
        if (amountRange != null) {
            RewardAmountGenerator.Companion.getInstance().setRange(amountRange.getValue());
        }
    }

    public final WeightedRandom.Item<IntRange> getAmountRange() {
        return amountRange;
    }
}
