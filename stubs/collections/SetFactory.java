// Stands for the renamed kotlin.collections.SetsKt.setOf(vararg): an insertion-ordered set of the items.
package collections;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SetFactory {
    public static <T> Set<T> setOf(T[] items) {
        return new LinkedHashSet<>(Arrays.asList(items));
    }
}
