package app.ui.game.common.reward;

import app.ui.game.common.dialog.RewardType;

/**
 * Told the reward before its dialog shows: the amount, the count it was drawn for and its type.
 */
public interface RewardResultListener {
    void onRewardResult(float amount, int count, RewardType type);
}
