package com.welmerel.app.ui.screens

import com.welmerel.shared.data.models.RssNewsItem

/**
 * Maps an item index to the key of the saved news item at that index.
 */
class SavedNewsKeyFn(private val items: List<RssNewsItem>, private val key: (RssNewsItem) -> Any?) : Function1<Int, Any?> {
    override operator fun invoke(index: Int): Any? {
        // Index must be below items.size, otherwise the lookup throws before key runs.
        val it = items[index]
        return key(it)
    }
}
