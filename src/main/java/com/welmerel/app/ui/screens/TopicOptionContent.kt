/*
 * Draws the inside of one topic card as a padded row: emoji, then title over subtitle, then a
 * check icon only for the chosen topic. It holds no state of its own; the selected flag comes from
 * the caller, which builds and invokes it in one step.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.arabicFontFamily
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.ui.theme.textGray

internal class TopicOptionContent(
    private val option: CallTopicOption,
    private val isSelected: Boolean,
) {
    @Composable
    operator fun invoke() {
        // Vertical centering keeps the 20sp emoji and the 18dp check aligned with the two-line
        // text block.
        Row(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 11.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(option.emoji, fontSize = 20.sp)
            Spacer(Modifier.width(12.dp))
            // Weight 1f gives the text all width left after the emoji and spacer, which pushes the
            // check icon to the row's end.
            Column(Modifier.weight(1f)) {
                Text(
                    option.arabicTitle,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = arabicFontFamily,
                    color = Color.White,
                )
                Text(
                    option.subtitle,
                    fontSize = 11.5.sp,
                    fontFamily = arabicFontFamily,
                    color = textGray,
                )
            }
            if (isSelected) {
                // A null contentDescription marks the icon as decorative for accessibility
                // services.
                Icon(
                    Icons.Default.Check,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = primary,
                )
            }
        }
    }
}
