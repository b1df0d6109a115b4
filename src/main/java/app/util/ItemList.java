/*
 * Holds one mutable list, created empty per instance; the reference itself is final.
 */
package app.util;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items = new ArrayList();
}
