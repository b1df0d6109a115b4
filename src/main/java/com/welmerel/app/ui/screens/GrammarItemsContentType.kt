/*
 * Maps a lazy list index to the content type of the StoryGrammar item at that index.
 */
package com.welmerel.app.ui.screens

import com.welmerel.shared.data.models.StoryGrammar

class GrammarItemsContentType(
    private val contentType: (StoryGrammar) -> Any?,
    private val items: List<StoryGrammar>,
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
