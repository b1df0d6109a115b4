/*
 * Holds a mastery course's label, icon and completed levels, out of four by default.
 */
package com.welmerel.app.ui.screens

import androidx.compose.ui.graphics.vector.ImageVector

data class MasteryCourseProgress(
    val id: String,
    val labelAr: String,
    val icon: ImageVector,
    val completedLevels: Int,
    val totalLevels: Int = 4
)
