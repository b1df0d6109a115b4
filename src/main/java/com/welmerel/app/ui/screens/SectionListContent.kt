/*
 * Fills a lazy list with a download card header followed by one SectionItem row per section, all
 * sharing the same progress, selection state and callbacks.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import com.welmerel.app.data.models.UserProgress

private fun LazyListScope.SectionListContent(
    sections: List<MainCourseSection>,
    totalCount: Long,
    showProgress: Boolean,
    progress: UserProgress,
    selectionState: MutableState<Any?>,
    onSectionSelected: (MainCourseSection) -> Unit,
    onContinue: (MainCourseSection) -> Unit,
    onReset: (MainCourseSection) -> Unit
) {
    // The card is always the first item, so an empty section list still shows it.
    item {
        DownloadCourseCard(totalCount, showProgress)
    }
    items(sections) { section ->
        SectionItem(section, progress, selectionState, showProgress, onSectionSelected, onContinue, onReset)
    }
}
