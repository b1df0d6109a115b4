package aq;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import zp.n_2;

/** Renamed kotlin.collections MapsKt: P = mapOf(pairs), M = hashMapOf(pairs), T = map + pair. */
public final class d0_2 {
    private d0_2() {}

    /**
     * No pairs give a new LinkedHashMap here, unlike Kotlin's mapOf, which returns its shared
     * empty map.
     */
    @SafeVarargs
    public static <K, V> Map<K, V> P(n_2<? extends K, ? extends V>... pairs) { return put(new LinkedHashMap<>(), pairs); }

    @SafeVarargs
    public static <K, V> HashMap<K, V> M(n_2<? extends K, ? extends V>... pairs) { return put(new HashMap<>(), pairs); }

    public static <K, V> Map<K, V> T(Map<? extends K, ? extends V> map, n_2<? extends K, ? extends V> pair) {
        LinkedHashMap<K, V> result = new LinkedHashMap<>(map);
        result.put(pair.a, pair.b);
        return result;
    }

    @SafeVarargs
    private static <K, V, M extends Map<K, V>> M put(M map, n_2<? extends K, ? extends V>... pairs) {
        for (n_2<? extends K, ? extends V> pair : pairs) map.put(pair.a, pair.b);
        return map;
    }
}
