/*
 * Data record for a unit: string id, name, title, an ImageVector icon and lessonsCount.
 */
package com.welmerel.app.ui.screens

import androidx.compose.ui.graphics.vector.ImageVector

data class AwarenessUnitInfo(
    val id: String,
    val name: String,
    val title: String,
    val icon: ImageVector,
    val lessonsCount: Int
)
