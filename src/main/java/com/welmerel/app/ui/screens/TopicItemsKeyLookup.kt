/*
 * Maps a list index to the key computed for that item.
 */
package com.welmerel.app.ui.screens

private class TopicItemsKeyLookup(
    private val items: List<Any?>,
    private val key: (Any?) -> Any,
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
