package aq;

import java.util.AbstractList;
import java.util.RandomAccess;

/** EmptyList: x_2.a (stored in list states that readers cast to List) */
public final class x_2 extends AbstractList<Object> implements RandomAccess {
    public static final x_2 a = new x_2();
    private x_2() {}
    @Override public Object get(int index) { throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + "."); }
    @Override public int size() { return 0; }
}
