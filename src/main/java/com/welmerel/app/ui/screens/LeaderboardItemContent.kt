/*
 * Draws one leaderboard row per lazy-list index and records which entry was tapped.
 * LeaderboardItemContent looks up the entry for an index and passes it to LeaderboardRow. The
 * row's click handler then writes that entry into the shared selection state.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.welmerel.app.ui.theme.getTextGray
import com.welmerel.app.ui.theme.getTextLight

internal class LeaderboardItemContent(
    private val items: List<LeaderboardEntry>,
    private val selectedEntry: MutableState<LeaderboardEntry?>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must be within items; an index past the end throws.
        val entry = items[index]
        LeaderboardRow(
            entry = entry,
            onClick = { selectedEntry.value = entry },
        )
    }
}

/** One leaderboard row: rank, name and XP; tapping it selects the entry. */
@Composable
internal fun LeaderboardRow(entry: LeaderboardEntry, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("${entry.rank}", fontWeight = FontWeight.Bold, color = getTextLight())
        Spacer(Modifier.width(12.dp))
        // Weight 1 gives the name all the width left after the rank and XP, which pushes the XP
        // text to the row's end; a null weight keeps the default style for other users.
        Text(entry.name, Modifier.weight(1f), color = getTextLight(), fontWeight = if (entry.isCurrentUser) FontWeight.Bold else null)
        Text("${entry.xp} XP", color = getTextGray())
    }
}

