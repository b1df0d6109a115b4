/*
 * Holds one flame badge tier: its xp, title, colours and icon, with white tint and no rainbow by
 * default.
 */
package com.welmerel.app.ui.screens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

private data class FlameBadgeTier(
    val xp: Int,
    val title: String,
    val color: Color,
    val icon: ImageVector,
    val colors: List<Color>,
    val iconTint: Color = Color.White,
    val rainbow: Boolean = false,
)
