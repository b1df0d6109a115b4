/*
 * Holds the id, title, icon and gradient colours that describe a shadowing level.
 */
package com.welmerel.app.ui.screens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class ShadowingLevelInfo(val id: Int, val title: String, val icon: ImageVector, val colors: List<Color>)
