package com.welmerel.app.ui.screens

import androidx.compose.ui.graphics.vector.ImageVector

// نموذج بيانات مستوى القراءة
data class ReadingLevelInfo(
    val id: String,
    val name: String,
    val description: String,
    val icon: ImageVector
)
