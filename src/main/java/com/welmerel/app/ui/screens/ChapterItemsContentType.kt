/*
 * Maps a lazy list index to the content type of the Story at that index.
 */
package com.welmerel.app.ui.screens

import com.welmerel.shared.data.models.Story

class ChapterItemsContentType(
    private val contentType: (Story) -> Any?,
    private val items: List<Story>,
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
