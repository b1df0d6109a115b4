/*
 * Maps a list index to the content type of the item at that index.
 */
package com.welmerel.app.ui.screens

private class TopicItemsTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
