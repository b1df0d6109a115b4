/*
 * Holds the id, texts and icon describing one course level.
 */
package com.welmerel.app.ui.screens

import androidx.compose.ui.graphics.vector.ImageVector

data class ConvLevelInfo(
    val id: String,
    val name: String,
    val description: String,
    val icon: ImageVector
)
