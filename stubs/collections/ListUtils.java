// Stands for the renamed kotlin.collections plus(Iterable, Collection): a new list of the first's items, then the second's.
package collections;

import java.util.ArrayList;
import java.util.Collection;

public final class ListUtils {
    public static ArrayList plus(Iterable first, Collection second) {
        ArrayList out = new ArrayList();
        for (Object o : first) out.add(o);
        out.addAll(second);
        return out;
    }

    /** joinToString$default(items, separator, prefix, postfix, ..., mask): no prefix, postfix, limit or transform */
    public static String joinToString(Iterable items, String separator, Object prefix, Object postfix, Object transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }
}
