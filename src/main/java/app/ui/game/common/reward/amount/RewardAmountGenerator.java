package app.ui.game.common.reward.amount;

import java.util.Random;

import kotlin.ranges.IntRange;

/**
 * Draws reward amounts from the range the reward managers set.
 */
public final class RewardAmountGenerator {
    public static final Companion Companion = new Companion();
    private static final RewardAmountGenerator INSTANCE = new RewardAmountGenerator();

    private final Random random = new Random();
    private IntRange range = new IntRange(0, 0);

    public synchronized void setRange(IntRange range) {
        this.range = range;
    }

    /**
     * A value in the range: a whole number when wholeCoins, else one with two decimals (cash).
     */
    public synchronized float nextAmount(boolean wholeCoins) {
        int first = range.getFirst();
        int span = Math.max(range.getLast() - first, 0);
        if (wholeCoins) {
            return first + random.nextInt(span + 1);
        }
        return first + random.nextInt(span * 100 + 1) / 100f;
    }

    /** Bridge of nextAmount(wholeCoins = true) for callers that leave the argument out. */
    public static float nextAmount$default(RewardAmountGenerator generator, boolean wholeCoins, int mask, Object marker) {
        if ((mask & 1) != 0) {
            wholeCoins = true;
        }
        return generator.nextAmount(wholeCoins);
    }

    public static final class Companion {
        private Companion() {
        }

        public RewardAmountGenerator getInstance() {
            return INSTANCE;
        }
    }
}
