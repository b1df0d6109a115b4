package com.welmerel.app.ui.screens

/** A word chip's click in a sentence analysis: selects word [index], or clears the selection (-1) when it is [selected] already. */
class WordSelectAction(val selected: Boolean, val index: Int, val selectedWord: k1.z0_2, val kind: Int) : pq.a_2 {
    override fun invoke(): Any? {
        selectedWord.value = if (selected) -1 else index
        return Unit
    }
}
