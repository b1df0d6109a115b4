package com.welmerel.app.ui.screens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Equality, hashing and copy cover all five fields, icon and color included.
 */
data class GrammarLevelInfo(
    val id: String,
    val title: String,
    val desc: String,
    val icon: ImageVector,
    val accentColor: Color
) {
    /** The accent colour packed as the decompiled level bars read it. */
    val color: Long get() = accentColor.value.toLong()
}
