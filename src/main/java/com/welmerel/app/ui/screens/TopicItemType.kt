package com.welmerel.app.ui.screens

// Maps a row index to the content type of the topic at that index.
class TopicItemType(contentType: TopicItemDefaultKey, private val items: List<*>) : (Any?) -> Any? {
    private val contentType: (Any?) -> Any? = contentType

    /**
     * The index must lie within items, or the list access throws.
     */
    override fun invoke(p1: Any?): Any? {
        val index = (p1 as Number).toInt()
        return contentType(items[index])
    }
}
