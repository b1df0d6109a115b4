/*
 * Icon and colors for a badge; iconTint defaults to white and rainbow to false.
 */
package com.welmerel.app.ui.screens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The JvmName annotation keeps the Java getter named getColor rather than the mangled name Kotlin
 * gives value-class Color properties.
 */
data class BadgeVisual(
    val icon: ImageVector,
    @get:JvmName("getColor") val color: Color,
    val colors: List<Color>,
    val iconTint: Color = Color.White,
    val rainbow: Boolean = false
)
