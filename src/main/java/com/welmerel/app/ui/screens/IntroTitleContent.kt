/*
 * Renders a call-to-action title centred in a full-width row, with a forward arrow at the end
 * edge, using the icon and font sizes the caller supplies. The title is drawn twice in one dark
 * style, first as a fill and then as a stroke.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

@Composable
fun IntroTitleContent(
    adaptiveIconSize: Dp,
    adaptiveFontSize: TextUnit
) {
    // The 20 dp horizontal padding keeps the arrow and the title off the screen edges.
    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
        // Both text layers derive from this one style, so size, colour and weight match and the
        // stroke lines up exactly on the fill.
        val textStyle = MaterialTheme.typography.titleMedium.copy(
            color = Color(0xFF05060F),
            fontSize = adaptiveFontSize,
            fontWeight = FontWeight.Bold
        )
        // Stacks both Texts at the same centre, and the later child draws on top, so the order of
        // the two Texts decides which layer is uppermost.
        Box(modifier = Modifier.align(Alignment.Center)) {
            Text(
                text = "ابدأ رحلتك المخصصة الآن",
                modifier = Modifier.align(Alignment.Center),
                style = textStyle
            )
            // Thin outline drawn over the filled text to thicken the glyphs
            Text(
                text = "ابدأ رحلتك المخصصة الآن",
                modifier = Modifier.align(Alignment.Center),
                style = textStyle.copy(drawStyle = Stroke(width = with(LocalDensity.current) { 0.6.dp.toPx() }))
            )
        }
        // CenterEnd follows layout direction and the AutoMirrored icon flips in right-to-left
        // layouts, so the arrow keeps pointing toward the end edge.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowForward,
            contentDescription = null,
            modifier = Modifier.size(adaptiveIconSize).align(Alignment.CenterEnd),
            tint = Color(0xFF05060F)
        )
    }
}
