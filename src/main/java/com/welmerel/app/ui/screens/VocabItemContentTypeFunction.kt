/*
 * Adapts a per-word content-type function to a per-index one by first looking up each index in
 * items.
 */
package com.welmerel.app.ui.screens

class VocabItemContentTypeFunction(
    private val contentType: (String) -> Any?,
    private val items: List<String>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        val word = items[index]
        return contentType(word)
    }
}
