/*
 * Draws one sentence card row: a numbered badge, a label with the sentence text, then a status
 * icon at the end. The unlocked flag drives every colour, the shown text, its font and its
 * direction, so a locked card never draws sentenceText. The premium flag matters only after that,
 * when it picks the icon for an unlocked card. The class is itself composable ColumnScope content,
 * so it can be passed wherever such content is expected.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.ArabicFontFamily

class SentenceCardContent(
    private val sentenceNumber: Int,
    private val sentenceText: String,
    private val isUnlocked: Boolean,
    private val isPremium: Boolean
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(cardScope: ColumnScope) {
        androidx.compose.foundation.layout.Row(
            modifier = androidx.compose.ui.Modifier.padding(18.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        ) {
            // Unlocked badges get a faint primary tint behind primary-coloured digits, and locked
            // ones get near-transparent white behind half-faded grey digits.
            val badgeBgColor = if (isUnlocked) {
                com.welmerel.app.ui.theme.Primary.copy(alpha = 0.15f)
            } else {
                Color.White.copy(alpha = 0.05f)
            }
            val badgeTextColor = if (isUnlocked) {
                com.welmerel.app.ui.theme.Primary
            } else {
                com.welmerel.app.ui.theme.TextGray.copy(alpha = 0.5f)
            }
            androidx.compose.foundation.layout.Box(
                modifier = androidx.compose.ui.Modifier
                    .size(44.dp)
                    .background(badgeBgColor, RoundedCornerShape(12.dp)),
                contentAlignment = androidx.compose.ui.Alignment.Center
            ) {
                // The digits come straight from sentenceNumber with no padding, so 7 shows as 7
                // and 12 as 12, both centred in the fixed 44dp box.
                androidx.compose.material3.Text(
                    text = sentenceNumber.toString(),
                    color = badgeTextColor,
                    fontSize = 18.sp,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.ExtraBold
                )
            }
            androidx.compose.foundation.layout.Spacer(
                modifier = androidx.compose.ui.Modifier.width(16.dp)
            )
            // Weight 1f gives this column all the width the badge, spacer and icon leave, which
            // keeps the trailing icon at the row's end.
            androidx.compose.foundation.layout.Column(
                modifier = androidx.compose.ui.Modifier.weight(1f)
            ) {
                val numberLabelColor = if (isUnlocked) {
                    com.welmerel.app.ui.theme.Primary
                } else {
                    com.welmerel.app.ui.theme.TextGray.copy(alpha = 0.5f)
                }
                // The label joins a fixed Arabic prefix with the same number the badge shows, and
                // it always uses the Arabic font.
                androidx.compose.material3.Text(
                    text = "الجملة $sentenceNumber",
                    color = numberLabelColor,
                    fontSize = 12.sp,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                    fontFamily = ArabicFontFamily
                )
                // A locked card replaces the real sentence with a fixed Arabic placeholder, so its
                // content is never drawn.
                val sentenceDisplayText = if (isUnlocked) {
                    sentenceText
                } else {
                    "محتوى مغلق"
                }
                val sentenceTextColor = if (isUnlocked) {
                    com.welmerel.app.ui.theme.TextLight
                } else {
                    com.welmerel.app.ui.theme.TextGray.copy(alpha = 0.3f)
                }
                // Unlocked sentence text uses the HonorSans family, and the locked placeholder
                // uses the Arabic family.
                val sentenceFontFamily = if (isUnlocked) {
                    com.welmerel.app.ui.theme.HonorSansFontFamily
                } else {
                    ArabicFontFamily
                }
                // TextAlign.Right is absolute, so both cases sit on the right edge. Only the
                // direction flips, left-to-right for the real sentence and right-to-left for the
                // placeholder, and this controls how mixed-direction characters are ordered.
                androidx.compose.material3.Text(
                    text = sentenceDisplayText,
                    modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                    color = sentenceTextColor,
                    fontSize = 16.sp,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                    fontFamily = sentenceFontFamily,
                    textAlign = TextAlign.Right,
                    style = androidx.compose.material3.LocalTextStyle.current.copy(
                        textDirection = if (isUnlocked) TextDirection.Ltr else TextDirection.Rtl
                    )
                )
            }
            when {
                // The lock check comes first, so a locked premium card still shows the lock:
                // isUnlocked false with isPremium true yields the 20dp lock icon.
                !isUnlocked -> androidx.compose.material3.Icon(
                    imageVector = androidx.compose.material.icons.Icons.Default.Lock,
                    contentDescription = null,
                    modifier = androidx.compose.ui.Modifier.size(20.dp),
                    tint = com.welmerel.app.ui.theme.TextMuted
                )
                // This branch is reached only when unlocked, and it gives premium cards a
                // Success-tinted check instead of a play button.
                isPremium -> androidx.compose.material3.Icon(
                    imageVector = androidx.compose.material.icons.Icons.Default.CheckCircle,
                    contentDescription = null,
                    modifier = androidx.compose.ui.Modifier.size(24.dp),
                    tint = com.welmerel.app.ui.theme.Success
                )
                else -> androidx.compose.material3.Surface(
                    modifier = androidx.compose.ui.Modifier.size(28.dp),
                    shape = CircleShape,
                    color = com.welmerel.app.ui.theme.Primary
                ) {
                    // The 4dp padding insets the play icon inside the 28dp primary circle, leaving
                    // 20dp for the glyph.
                    androidx.compose.material3.Icon(
                        imageVector = androidx.compose.material.icons.Icons.Default.PlayArrow,
                        contentDescription = null,
                        modifier = androidx.compose.ui.Modifier.padding(4.dp),
                        tint = Color.White
                    )
                }
            }
        }
    }
}
