/*
 * Wraps one chat session from a lazy list in a clickable card and passes the session and the
 * shared delete state on to HistoryCardContent. The card reads its session by index, and a tap or
 * a long press hands that session to the caller.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welmerel.app.data.models.ChatSession
import com.welmerel.app.ui.theme.AppTheme
import com.welmerel.app.ui.theme.BackgroundCard

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LazyItemScope.HistoryItemContent(
    items: List<ChatSession>,
    index: Int,
    onSessionClick: (ChatSession) -> Unit,
    sessionToDelete: MutableState<ChatSession?>
) {
    // The index must be valid for items, or the lookup throws; the lazy list is expected to pass
    // indices within the list's size.
    val session = items[index]
    Card(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            // Long press marks the session for deletion, a tap opens it
            .combinedClickable(
                onLongClick = { sessionToDelete.value = session },
                onClick = { onSessionClick(session) }
            ),
        shape = RoundedCornerShape(AppTheme.appDimensions.cornerRadius * 1.5f),
        colors = CardDefaults.cardColors(containerColor = BackgroundCard),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        HistoryCardContent(session, sessionToDelete)
    }
}
