package com.welmerel.app.ui.screens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Data for one section card; progressText may be null.
 */
private data class PronSectionCard(
    val title: String,
    val subtitleEn: String,
    val description: String,
    val icon: ImageVector,
    val colors: List<Color>,
    val progressText: String?,
    val onClick: () -> Unit
)
