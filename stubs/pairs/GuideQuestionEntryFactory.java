// Stands for the renamed kotlin.TuplesKt.to(a, b): builds a kotlin.Pair.
package pairs;

import kotlin.Pair;

public final class GuideQuestionEntryFactory {
    public static <A, B> Pair<A, B> create(A first, B second) {
        return new Pair<>(first, second);
    }
}
