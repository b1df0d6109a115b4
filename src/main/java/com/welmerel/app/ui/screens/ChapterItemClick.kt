/*
 * Click handler that passes the chapter to onChapterClick, but does nothing when that chapter is
 * already the current one.
 */
package com.welmerel.app.ui.screens

import com.welmerel.shared.data.models.Story

class ChapterItemClick(
    private val current: Boolean,
    private val onChapterClick: (Story) -> Unit,
    private val story: Story,
) : () -> Unit {
    override fun invoke() {
        if (!current) onChapterClick(story)
    }
}
