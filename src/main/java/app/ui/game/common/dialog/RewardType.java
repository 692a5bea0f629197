package app.ui.game.common.dialog;

/**
 * The kinds of reward dialog: gold coins or a gift bag.
 */
public enum RewardType {
    GOLD, GIFTBAG
}
