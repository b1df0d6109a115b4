/*
 * HashSet whose only constructor takes an initial capacity.
 */
package app.grs;

import java.util.HashSet;

public final class SizedHashSet<E> extends HashSet<E> {
    public SizedHashSet(int initialCapacity) {
        super(initialCapacity);
    }
}
