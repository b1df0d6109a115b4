/*
 * Shows the bold black "Premium" text that non-subscribers see, padded so it sits inside the gold
 * Surface provided by IntroHeaderContent.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun PremiumLabelContent(scaleFactor: Float) {
    val color = Color.Black
    val modifier = Modifier.padding(
        horizontal = 14.dp,
        vertical = 6.dp
    )
    // 13 times scaleFactor, clamped to 12–20 sp: scaleFactor 1 gives 13 sp, and 2 gives 26, capped
    // at 20.
    val fontSize = 13.times(scaleFactor).coerceIn(12f, 20f).sp
    Text(
        text = "Premium",
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = FontWeight.Bold
    )
}
