/*
 * Pairs a named page with its icon and list of part names.
 */
package com.welmerel.app.ui.screens

import androidx.compose.ui.graphics.vector.ImageVector

data class PageInfo(val name: String, val icon: ImageVector, val parts: List<String>)
