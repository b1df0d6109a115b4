package com.welmerel.app.ui.screens

// Maps a row index to the key of the topic at that index.
class TopicItemKey : (Any?) -> Any? {
    /**
     * Both must be assigned before the first invoke, or lateinit access throws.
     */
    lateinit var items: List<*>
    lateinit var key: (Any?) -> Any?

    override fun invoke(p1: Any?): Any? {
        val index = (p1 as Number).toInt()
        return key(items[index])
    }
}
