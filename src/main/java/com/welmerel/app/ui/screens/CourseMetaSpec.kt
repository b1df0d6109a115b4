package com.welmerel.app.ui.screens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** Display metadata for one course. */
private data class CourseMetaSpec(
    val levelPrefix: String,
    val fullCertId: String,
    val courseNameAr: String,
    val accentColor: Color,
    val icon: ImageVector,
    val levelsRoute: String
)
