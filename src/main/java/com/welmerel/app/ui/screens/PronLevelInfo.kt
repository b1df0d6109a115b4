/*
 * Holds one level's numeric id, title, icon and list of colors for display.
 */
package com.welmerel.app.ui.screens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

internal data class PronLevelInfo(
    val id: Int,
    val title: String,
    val icon: ImageVector,
    val colors: List<Color>
)
