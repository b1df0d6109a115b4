package com.welmerel.app.ui.screens

import androidx.compose.ui.graphics.Color

/**
 * Data class, so milestones with equal days, label, title and colour compare equal.
 */
data class Milestone(val days: Int, val label: String, val title: String, @get:JvmName("getColor") val color: Color)
