package com.welmerel.app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class LeaderboardItemContent(
    private val items: List<LeaderboardEntry>,
    private val selectedEntry: MutableState<LeaderboardEntry?>,
) {
    /**
     * The click handler captures this row's entry, so tapping stores that exact entry as the
     * selection.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val entry = items[index]
        LeaderboardRow(
            entry = entry,
            onClick = { selectedEntry.value = entry },
        )
    }
}
