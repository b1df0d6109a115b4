/*
 * Draws the subscriber badge, a green dot followed by a gold "PRO" label in a padded row that
 * IntroHeaderContent places inside its clickable Surface. The text scales with scaleFactor under
 * the same 12–20 sp clamp as the Premium label, so both header variants stay close in size.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ProBadgeContent(scaleFactor: Float) {
    val modifier = Modifier.padding(
        horizontal = 12.dp,
        vertical = 6.dp
    )
    // CenterVertically keeps the fixed 7 dp dot level with the text as the font size changes.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // Small status dot in front of the label
        Box(modifier = Modifier.size(7.dp).background(Color(0xFF4ADE80), CircleShape))
        Spacer(modifier = Modifier.width(6.dp))
        Text(
            text = "PRO",
            color = Color(0xFFF7D488),
            fontSize = 13.times(scaleFactor).coerceIn(12f, 20f).sp,
            fontWeight = FontWeight.Bold
        )
    }
}
