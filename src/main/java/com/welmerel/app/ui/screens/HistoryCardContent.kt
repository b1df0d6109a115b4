/*
 * Draws the inside of one chat-history card: a round avatar with an icon, the session topic and
 * difficulty, and the session date with a delete button on the far side. It does no deletion
 * itself. The delete button only stores the session in the shared sessionToDelete state, so
 * whatever watches that state decides what happens next.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.welmerel.app.data.models.ChatSession
import com.welmerel.app.ui.theme.AppTheme
import com.welmerel.app.ui.theme.Primary
import com.welmerel.app.ui.theme.TextGray
import com.welmerel.app.ui.theme.TextLight
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun HistoryCardContent(
    session: ChatSession,
    sessionToDelete: MutableState<ChatSession?>
) {
    Row(
        modifier = Modifier.padding(AppTheme.appDimensions.paddingMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The avatar is a fixed-size circle filled with Primary at 10% alpha, with the icon
        // centred in it.
        Box(
            modifier = Modifier
                .size(AppTheme.appDimensions.avatarSize)
                .background(Primary.copy(alpha = 0.1f), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = com.bumptech.glide.e_2.n().real,
                contentDescription = null,
                modifier = Modifier.size(AppTheme.appDimensions.iconMedium),
                tint = Primary
            )
        }
        Spacer(modifier = Modifier.width(AppTheme.appDimensions.paddingMedium))
        // Weight 1f makes this column take all width left in the row, which pushes the date and
        // delete column to the right edge.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = session.topic,
                color = TextLight,
                fontSize = AppTheme.appDimensions.fontSizeMedium,
                fontWeight = FontWeight.Bold
            )
            // The fixed label text is followed by the raw difficulty string, shown as stored with
            // no translation or mapping.
            Text(
                text = "المستوى: ${session.difficulty}",
                modifier = Modifier.padding(top = 2.dp),
                color = TextGray,
                fontSize = AppTheme.appDimensions.fontSizeSmall
            )
        }
        // date is read as epoch milliseconds. Locale.ENGLISH keeps English month names on any
        // device, e.g. "Mar 05"; the year is never shown.
        val date = SimpleDateFormat("MMM dd", Locale.ENGLISH).format(Date(session.date))
        Column(horizontalAlignment = Alignment.End) {
            Text(
                text = date,
                color = TextGray,
                fontSize = AppTheme.appDimensions.fontSizeSmall
            )
            // Only records which session is pending deletion; the same state is set by the card's
            // long press, so both gestures lead to the same outcome.
            IconButton(onClick = { sessionToDelete.value = session }) {
                Icon(Icons.Default.Delete, contentDescription = null)
            }
        }
    }
}
