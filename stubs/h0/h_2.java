package h0;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import stubrt.B;

/**
 * LazyListScope alias (the holder h0.ListW implements it). p(scope, key, content, mask) = item (contentType
 * dropped by R8: its default null), r(scope, count, itemContent) = items(count) with key and contentType at their defaults.
 */
public interface h_2 extends LazyListScope {
    @SuppressWarnings("rawtypes")
    static void p(Object scope, Object key, Object content, int mask) {
        ((LazyListScope) B.u(scope)).item((mask & 1) != 0 ? null : key, null, (Function3) B.fn(content));
    }

    @SuppressWarnings("rawtypes")
    static void r(Object scope, int count, Object itemContent) {
        ((LazyListScope) B.u(scope)).items(count, null, (kotlin.jvm.functions.Function1<Integer, Object>) index -> null,
            (Function4) B.fn(itemContent));
    }
}
