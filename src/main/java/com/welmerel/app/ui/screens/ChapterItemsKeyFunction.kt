/*
 * Maps a lazy list index to the key of the Story at that index.
 */
package com.welmerel.app.ui.screens

import com.welmerel.shared.data.models.Story

class ChapterItemsKeyFunction(
    private val items: List<Story>,
    private val key: (Story) -> Any,
) : (Int) -> Any {
    override fun invoke(p1: Int): Any = key(items[p1])
}
