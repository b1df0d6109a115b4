/*
 * Immutable display data for one sentence unit, compared by value.
 */
package com.welmerel.app.ui.screens

import androidx.compose.ui.graphics.vector.ImageVector

data class SentenceUnitInfo(
    val id: String,
    val title: String,
    val subtitle: String,
    val icon: ImageVector,
    val lessonCount: Int
)
