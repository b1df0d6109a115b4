package com.welmerel.app.ui.screens

/**
 * Tap on a word chip of the sentence-building quiz: the word leaves the row its chip is in
 * ([rowWords], one occurrence) and joins the other row ([otherWords]). Both rows build it the same
 * way with their own list first; [kind] is the row's variant.
 */
internal class WordChipClickAction(
    private val rowWords: Any,
    private val word: String,
    private val otherWords: Any,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (rowWords as MutableList<Any?>).remove(word)
        (otherWords as MutableList<Any?>).add(word)
    }
}
