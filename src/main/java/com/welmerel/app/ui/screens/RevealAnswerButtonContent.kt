/*
 * Shows one of two states, driven by a shared MutableState flag: a progress spinner, or a centred
 * row with a fixed Arabic label and an eye icon. Because the invoke operator reads
 * revealState.value, the composable recomposes and swaps views whenever that flag changes. The
 * highlighted flag only changes the spinner colour, contentColor tints both text and icon, and
 * largeText picks the label style.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.backgroundDark
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.ui.theme.getArabicFontFamily

/**
 * The caller owns revealState and this class only reads it, so setting it to true elsewhere shows
 * the spinner on the next recomposition.
 */
internal class RevealAnswerButtonContent(
    private val highlighted: Boolean,
    private val revealState: MutableState<Boolean>,
    private val largeText: Boolean,
    private val contentColor: Color,
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // A spinner replaces the label while the answer is being revealed
        if (revealState.value) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = if (highlighted) backgroundDark else primary
            )
        } else {
            // fillMaxWidth combined with Arrangement.Center keeps the label and icon centred
            // across the full available width.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "\u0627\u0643\u062a\u0634\u0641 \u0627\u0644\u0625\u062c\u0627\u0628\u0629 \u0627\u0644\u0622\u0646",
                    color = contentColor,
                    fontWeight = FontWeight.Bold,
                    fontFamily = getArabicFontFamily(),
                    style = if (largeText) MaterialTheme.typography.titleSmall.copy(fontSize = 14.sp) else MaterialTheme.typography.titleMedium
                )
                Spacer(modifier = Modifier.width(12.dp))
                Icon(
                    imageVector = Icons.Filled.Visibility,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = contentColor
                )
            }
        }
    }
}
