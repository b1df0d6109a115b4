/*
 * File-private record of a course's short name, icon and completed versus total levels.
 */
package com.welmerel.app.ui.screens

import androidx.compose.ui.graphics.vector.ImageVector

private data class MasteryCourseStatus(
    val shortName: String,
    val icon: ImageVector,
    val completedLevels: Int,
    val totalLevels: Int
)
