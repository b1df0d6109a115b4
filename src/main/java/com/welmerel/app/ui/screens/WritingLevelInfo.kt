/*
 * Holds one level's id, display name, description and icon for its card.
 */
package com.welmerel.app.ui.screens

import androidx.compose.ui.graphics.vector.ImageVector

data class WritingLevelInfo(
    val id: String,
    val name: String,
    val description: String,
    val icon: ImageVector
)
