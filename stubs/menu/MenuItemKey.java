// Stands for the key of a process-text item of Compose foundation's text context menu (menu.MenuItemKey): the item's
// position in its group.
package menu;

public final class MenuItemKey {
    public final int index;

    public MenuItemKey(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MenuItemKey && ((MenuItemKey) o).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }
}
