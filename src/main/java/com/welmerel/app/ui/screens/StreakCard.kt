/*
 * Draws the streak banner: a flame icon, optionally haloed, beside two lines of text and a
 * trailing arrow, all over the given background brush. streakDays picks between two sets of
 * messages, the first of which embeds the day count. borderColor tints the icon, halo, arrow and
 * optional badge. The badge appears only when configuration is positive and shows that number.
 */
package com.welmerel.app.ui.screens

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.LocalFireDepartment
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.textGray
import com.welmerel.app.ui.theme.textLight
import java.util.Locale

@Composable
private fun StreakCard(
    background: Brush,
    borderColor: Color,
    showGlow: Boolean,
    iconSize: Float,
    streakDays: Int,
    configuration: Int
) {
    Box(
        modifier = Modifier.background(background)
    ) {
        Row(
            modifier = Modifier.padding(20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(contentAlignment = Alignment.Center) {
                // The glow is a 65 dp circle of borderColor at 15% alpha drawn first in the Box,
                // so the icon sits centered on top of it.
                if (showGlow) {
                    Surface(
                        modifier = Modifier.size(65.dp),
                        shape = CircleShape,
                        color = borderColor.copy(alpha = 0.15f)
                    ) {}
                }
                // animateContentSize animates size changes, so a new iconSize (taken as dp) grows
                // or shrinks the flame smoothly rather than jumping.
                Icon(
                    imageVector = Icons.Filled.LocalFireDepartment,
                    contentDescription = "Streak",
                    modifier = Modifier.animateContentSize().size(iconSize.dp),
                    tint = borderColor
                )
            }
            Spacer(Modifier.width(20.dp))
            // weight(1f) gives the text column all the width left after the icon, spacer and
            // arrow, which pushes the arrow to the row's end.
            Column(modifier = Modifier.weight(1f)) {
                // With a positive streak the message is formatted with streakDays under Locale.US,
                // so the count uses ASCII digits; zero or a negative count selects the fixed
                // starter message.
                Text(
                    text = if (streakDays > 0) String.format(
                        Locale.US,
                        "\u0634\u0639\u0644\u062a\u0643 \u0645\u062a\u0648\u0647\u062c\u0629 \u0645\u0646\u0630 %d \u064a\u0648\u0645! \ud83d\udd25",
                        streakDays
                    ) else "\u0627\u0628\u062f\u0623 \u0623\u0648\u0644 \u0634\u0639\u0644\u0629 \u0644\u0643 \u0627\u0644\u064a\u0648\u0645! \u2728",
                    color = textLight,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 24.sp,
                    style = MaterialTheme.typography.titleMedium
                )
                // The subtitle uses the same positive-streak test, so the title and subtitle
                // always switch together.
                Text(
                    text = if (streakDays > 0) "\u0623\u0646\u062a \u062a\u0642\u0648\u0645 \u0628\u0639\u0645\u0644 \u0631\u0627\u0626\u0639\u060c \u062d\u0627\u0641\u0638 \u0639\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u062d\u0645\u0627\u0633." else "\u0627\u0644\u062a\u0632\u0645 \u0628\u0627\u0644\u062f\u0631\u0627\u0633\u0629 \u064a\u0648\u0645\u064a\u0627\u064b \u0644\u0628\u0646\u0627\u0621 \u0639\u0627\u062f\u062a\u0643.",
                    modifier = Modifier.padding(top = 2.dp),
                    color = textGray,
                    style = MaterialTheme.typography.bodySmall
                )
                // Zero or negative configuration hides the badge entirely; e.g. 3 shows a small
                // translucent chip reading "3" in borderColor.
                if (configuration > 0) {
                    Surface(
                        modifier = Modifier.padding(top = 8.dp),
                        shape = RoundedCornerShape(4.dp),
                        color = Color.White.copy(alpha = 0.05f)
                    ) {
                        Text(
                            text = configuration.toString(),
                            color = borderColor,
                            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)
                        )
                    }
                }
            }
            // The auto-mirrored arrow flips direction in right-to-left layouts; with a null
            // content description, accessibility services treat it as decorative and skip it.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = borderColor.copy(alpha = 0.5f)
            )
        }
    }
}
