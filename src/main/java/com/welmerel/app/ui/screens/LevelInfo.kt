/*
 * Bundles an id, a name and a vector icon; all three are required, since none has a default value.
 */
package com.welmerel.app.ui.screens

import androidx.compose.ui.graphics.vector.ImageVector

data class LevelInfo(
    val id: String,
    val name: String,
    val icon: ImageVector,
)
