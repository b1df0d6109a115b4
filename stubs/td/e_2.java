package td;

import java.util.List;

/** R8-merged CollectionsKt part: E(elements) = listOf(*elements) */
public final class e_2 {
    private e_2() {}
    @SafeVarargs
    public static <T> List<T> E(T... elements) { return kotlin.collections.CollectionsKt.listOf(elements); }
    /** D(element) = listOf(element) */
    public static <T> List<T> D(T element) { return kotlin.collections.CollectionsKt.listOf(element); }
}
