/*
 * Maps a lazy list index to the key of the StoryGrammar item at that index.
 */
package com.welmerel.app.ui.screens

import com.welmerel.shared.data.models.StoryGrammar

class GrammarItemsKeyFunction(
    private val items: List<StoryGrammar>,
    private val key: (StoryGrammar) -> Any,
) : (Int) -> Any {
    override fun invoke(p1: Int): Any = key(items[p1])
}
