// Stands for Compose foundation's TextContextMenuSession under its renamed name (menu.MenuScope): the open text
// context menu, which an item closes once it has run.
package menu;

public interface MenuScope {
    void close();
}
