/*
 * Returns null for every index that is inside the list.
 */
package com.welmerel.app.ui.screens

import com.welmerel.shared.data.models.StoryQuestion

class QuestionItemsKeyNone(
    private val items: List<StoryQuestion>,
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        // The lookup still throws when p1 falls outside the list.
        items[p1]
        return null
    }
}
