package com.welmerel.app.ui.screens

/**
 * Click action for a word in the vocabulary history.
 */
internal class WordClickAction(
    private val onWordClick: (String) -> Unit,
    private val word: String
) : () -> Unit {
    /**
     * Passes the bound word, giving callers a no-argument click handler.
     */
    override fun invoke() {
        onWordClick(word)
    }
}
