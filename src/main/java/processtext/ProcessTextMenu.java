/*
 * Adds one menu item for each activity that can process the selected text, framed by separators.
 */
package processtext;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import builders.MenuBuilder;

import collections.ItemBuffer;

import java.util.List;

import menu.MenuItem;
import menu.MenuItemKey;
import menu.MenuSeparator;

import resolve.ContextFunction;

import text.SelectionRange;

public abstract class ProcessTextMenu {
    public static final ContextFunction resolverCache = new ContextFunction(20);
    public static final ProcessTextAction processTextHandler = new ProcessTextAction(0);

    public static final void addProcessTextItems(MenuBuilder menuBuilder, Context context, boolean readOnly, String text, long range) {
        // A collapsed range or empty text means nothing is selected, so no items or separators are
        // added.
        if (SelectionRange.isCollapsed(range) || text.length() == 0) {
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> list = (List) resolverCache.invoke(context);
        // With no handling activities the menu is left untouched, not given an empty pair of
        // separators.
        if (list.isEmpty()) {
            return;
        }
        ItemBuffer items = menuBuilder.items;
        MenuSeparator separator = MenuSeparator.INSTANCE;
        items.add(separator);
        int size = list.size();
        // Keys come from list positions, so three activities give a separator, items keyed 0, 1
        // and 2, then the same separator again.
        for (int index = 0; index < size; index++) {
            ResolveInfo resolveInfo = list.get(index);
            MenuItemKey key = new MenuItemKey(index);
            String label = resolveInfo.loadLabel(packageManager).toString();
            // Each item carries its own callback capturing that activity and the same text, range
            // and flag.
            items.add(new MenuItem(key, label, 0, new ProcessTextItemCallback(context, resolveInfo, readOnly, text, range)));
        }
        items.add(separator);
    }
}
