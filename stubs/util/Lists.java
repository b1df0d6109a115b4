/*
 * Views an array as a list.
 */
package util;

import java.util.Arrays;
import java.util.List;

/** ArraysKt/CollectionsKt alias: asList(array) = listOf(*array) */
public final class Lists {
    private Lists() {}
    public static <T> List<T> asList(T[] items) { return Arrays.asList(items); }
}
