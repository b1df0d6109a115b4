// Stands for the renamed kotlin.collections.MapsKt.mapOf(vararg pairs): an insertion-ordered map, later keys win.
package collections;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;

public final class MapFactory {
    @SafeVarargs
    public static <K, V> Map<K, V> of(Pair<? extends K, ? extends V>... pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (Pair<? extends K, ? extends V> p : pairs) map.put(p.getFirst(), p.getSecond());
        return map;
    }
}
