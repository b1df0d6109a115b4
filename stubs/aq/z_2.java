package aq;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** EmptySet: z_2.a (the empty result set of the completed-lessons states) */
public final class z_2 extends AbstractSet<Object> {
    public static final z_2 a = new z_2();
    private z_2() {}
    @Override public Iterator<Object> iterator() { return Collections.emptyIterator(); }
    @Override public int size() { return 0; }
}
