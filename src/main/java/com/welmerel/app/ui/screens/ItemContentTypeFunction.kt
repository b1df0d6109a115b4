/*
 * Maps a list index to its item's content type; NullItemKey makes every result null.
 */
package com.welmerel.app.ui.screens

class ItemContentTypeFunction(
    contentType: NullItemKey,
    private val items: List<Any>
) : Function1<Int, Any?> {
    private val contentType: Function1<Any?, Any?> = contentType

    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
