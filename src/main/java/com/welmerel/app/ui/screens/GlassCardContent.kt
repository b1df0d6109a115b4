/*
 * Renders a row with a gradient-tinted star icon and a fixed block of bold, justified white Arabic
 * text, sized by the padding, icon size and font size given to the class. Calling the instance as
 * a composable builds the row each time. The icon's tint comes from GradientOverlayCache, which
 * draws a gold-to-orange gradient over the icon's own pixels, and the text takes whatever width
 * the icon and gap leave.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class GlassCardContent(val glassPadding: Dp, val glassIconSize: Dp, val glassFontSize: TextUnit) {
    @Composable
    operator fun invoke() {
        Row(
            Modifier.padding(glassPadding)
                .fillMaxWidth(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                Icons.Filled.Star,
                null,
                // Offscreen layer so the gradient overlay only tints the icon
                Modifier.size(glassIconSize)
                    .graphicsLayer(alpha = 0.99f)
                    .drawWithCache(GradientOverlayCache)
            )
            // The 12 dp gap is fixed and does not scale with glassPadding or glassIconSize.
            Spacer(Modifier.width(12.dp))
            val bodyStyle = MaterialTheme.typography.bodyMedium
            // Line height below is derived from this value, so a 16 sp font gives 16 × 1.35 = 21.6
            // sp.
            val sp = glassFontSize
            // Weight with fill set to true gives the text all width left after the icon and
            // spacer, so long text wraps instead of pushing the icon out of the row.
            Text(
                "سنقوم بتحليل دقيق لنقاط قوتك وضعفك لنبني لك مساراً مخصصاً يعالج الثغرات بدقة متناهية، لكي تتقن اللغة وتصل لمستوى الاحتراف الفاخر الذي تطمح إليه! 🎯✨",
                Modifier.weight(1f, true),
                textAlign = TextAlign.Justify,
                style = bodyStyle.copy(
                    color = Color.White.copy(alpha = 0.95f),
                    fontSize = sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = (sp.value * 1.35f).sp
                )
            )
        }
    }
}
