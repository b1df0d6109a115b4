/*
 * Holds one category's display data, including a Compose Color for rendering.
 */
package com.welmerel.app.viewmodel

import androidx.compose.ui.graphics.Color

data class CategoryItem(
    val id: String,
    val title: String,
    val arabicTitle: String,
    val icon: String,
    val color: Color
)
