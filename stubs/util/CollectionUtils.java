// Stands for the renamed kotlin.collections list builders: listOf(vararg) as asList, listOf(element) as single.
package util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CollectionUtils {
    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        return Arrays.asList(items);
    }

    public static <T> List<T> single(T item) {
        return Collections.singletonList(item);
    }
}
