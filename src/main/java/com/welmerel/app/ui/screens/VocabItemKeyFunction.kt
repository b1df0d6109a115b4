/*
 * Turns a per-word key function into a per-index one, resolving each index through items before
 * calling key.
 */
package com.welmerel.app.ui.screens

class VocabItemKeyFunction(
    private val items: List<String>,
    private val key: (String) -> Any
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        val word = items[index]
        return key(word)
    }
}
