/*
 * Turns varargs into a fixed-size list backed by the same array, via Arrays.asList.
 */
package util.collection;

import java.util.Arrays;
import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        return Arrays.asList(items);
    }
}
