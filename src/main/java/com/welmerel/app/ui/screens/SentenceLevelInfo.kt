/*
 * Holds the fixed display data for one sentence level card, keyed by its id.
 */
package com.welmerel.app.ui.screens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class SentenceLevelInfo(
    val id: String,
    val title: String,
    val desc: String,
    val icon: ImageVector,
    val accentColor: Color
)
