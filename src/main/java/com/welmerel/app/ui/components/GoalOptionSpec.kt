/*
 * Holds one picker option: a number, its display text and icon.
 */
package com.welmerel.app.ui.components

import androidx.compose.ui.graphics.vector.ImageVector

data class GoalOptionSpec(
    val minutes: Int,
    val time: String,
    val label: String,
    val icon: ImageVector
)
