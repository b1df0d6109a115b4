// Stands for Compose foundation's TextContextMenuSeparator under its renamed name (menu.MenuSeparator): the one divider
// between groups of items.
package menu;

public final class MenuSeparator {
    public static final MenuSeparator INSTANCE = new MenuSeparator();

    private MenuSeparator() {
    }
}
