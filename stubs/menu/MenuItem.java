// Stands for Compose foundation's TextContextMenuItem under its renamed name (menu.MenuItem): a key, a label, a leading
// icon resource (0 for none) and what a tap does with the menu session.
package menu;

import kotlin.jvm.functions.Function1;

public final class MenuItem {
    public final Object key;
    public final String label;
    public final int leadingIcon;
    public final Function1 onClick;

    public MenuItem(Object key, String label, int leadingIcon, Function1 onClick) {
        this.key = key;
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
    }
}
