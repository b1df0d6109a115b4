/*
 * Animates the list to the first chapter whose number equals currentChapterNumber. indexOfFirst
 * gives -1 when nothing matches, and then no scroll happens.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import com.welmerel.shared.data.models.Story

internal suspend fun scrollToCurrentChapter(
    chapters: List<Story>,
    listState: LazyListState,
    currentChapterNumber: Int?,
) {
    val currentIndex = chapters.indexOfFirst { it.chapterNumber == currentChapterNumber }
    if (currentIndex >= 0) {
        listState.animateScrollToItem(currentIndex)
    }
}
