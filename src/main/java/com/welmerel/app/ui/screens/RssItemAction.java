/*
 * Packs an RSS item and a one-argument callback into a no-argument action. The constructor used
 * fixes which of the two values invoke hands over.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.shared.data.models.RssNewsItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Mode 0 hands the item itself to the callback, any other mode only its link when present.
public final class RssItemAction implements Function0 {

    public final int mode;
    public final RssNewsItem item;
    public final Function1 onSelect;

    /**
     * Item-first argument order sets mode 1, the link-only path.
     */
    public RssItemAction(RssNewsItem item, Function1 onSelect) {
        mode = 1;
        this.item = item;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        if (mode == 0) {
            onSelect.invoke(item);
            return Unit.INSTANCE;
        }
        // A null link means the callback is not called, so the action does nothing.
        String link = item.getLink();
        if (link != null) {
            onSelect.invoke(link);
        }
        return Unit.INSTANCE;
    }

    /**
     * Callback-first argument order sets mode 0, so the whole item is passed on.
     */
    public RssItemAction(Function1 onSelect, RssNewsItem item) {
        mode = 0;
        this.onSelect = onSelect;
        this.item = item;
    }
}
