// Stands for kotlin.collections.AbstractList under its renamed name (collections.ListBase): a read-only list over
// getSize() and get(index); contains/indexOf/lastIndexOf and the rest are Kotlin's.
package collections;

public abstract class ListBase extends kotlin.collections.AbstractList {
    public ListBase(int unused) {
    }
}
