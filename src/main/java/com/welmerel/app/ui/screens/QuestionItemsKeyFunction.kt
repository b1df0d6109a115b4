/*
 * Maps a lazy list index to a key built from both the index and the question at that index.
 */
package com.welmerel.app.ui.screens

import com.welmerel.shared.data.models.StoryQuestion

class QuestionItemsKeyFunction(
    private val items: List<StoryQuestion>,
    private val key: (Int, StoryQuestion) -> Any,
) : (Int) -> Any {
    override fun invoke(p1: Int): Any = key(p1, items[p1])
}
