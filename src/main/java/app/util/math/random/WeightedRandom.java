package app.util.math.random;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Picks one of its items, each with a chance in proportion to its weight.
 */
public final class WeightedRandom<T> {
    private final List<Item<T>> items = new ArrayList<>();
    private final List<Integer> weights = new ArrayList<>();
    private final Random random = new Random();
    private int total;

    public void add(Item<T> item, int weight) {
        if (weight > 0) {
            items.add(item);
            weights.add(weight);
            total += weight;
        }
    }

    /** An item drawn by weight, or null when there is none. */
    public Item<T> next() {
        if (total == 0) {
            return null;
        }
        int r = random.nextInt(total);
        for (int i = 0; i < items.size(); i++) {
            r -= weights.get(i);
            if (r < 0) {
                return items.get(i);
            }
        }
        return items.get(items.size() - 1);
    }

    public static final class Item<T> {
        private final T value;

        public Item(T value) {
            this.value = value;
        }

        public T getValue() {
            return value;
        }
    }
}
