/*
 * Bundles a writing topic's id, two titles, icon, prompt text and category as one value.
 */
package com.welmerel.app.ui.screens

import androidx.compose.ui.graphics.vector.ImageVector

data class WritingTopic(
    val id: String,
    val titleAr: String,
    val titleEn: String,
    val icon: ImageVector,
    val prompt: String,
    val category: String
)
