// Stands for Compose runtime's MutableVector under its renamed name (collections.ItemBuffer): a growable list.
package collections;

import java.util.ArrayList;

public final class ItemBuffer extends ArrayList<Object> {
}
