/*
 * Turns a per-item content-type function into an index lookup over the list.
 */
package com.welmerel.app.ui.screens

import com.welmerel.shared.data.models.RssNewsItem

class SavedNewsContentTypeFn(private val contentType: (RssNewsItem) -> Any?, private val items: List<RssNewsItem>) : Function1<Int, Any?> {
    override operator fun invoke(index: Int): Any? {
        // An out-of-range index throws.
        val it = items[index]
        return contentType(it)
    }
}
