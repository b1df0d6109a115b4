// Stands for the renamed kotlin.comparisons.compareValues: nulls first, else natural order.
package comparisons;

public final class RangeUtils {
    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
