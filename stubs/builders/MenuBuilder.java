// Stands for Compose foundation's TextContextMenuBuilderScope under its renamed name (builders.MenuBuilder): the items
// and separators of a text context menu, in the order they are added.
package builders;

import collections.ItemBuffer;

public final class MenuBuilder {
    public final ItemBuffer items = new ItemBuffer();
}
