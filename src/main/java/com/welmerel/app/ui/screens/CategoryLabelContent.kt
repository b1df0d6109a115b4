package com.welmerel.app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.welmerel.app.ui.theme.getHonorSansFontFamily
import com.welmerel.shared.DimensStrings

/**
 * Chip label showing the category name at 12 sp in the theme font.
 */
internal data class CategoryLabelContent(
  private val cat: String,
) {
  @Composable
  operator fun invoke() = Text(
    text = cat,
    fontSize = DimensStrings.sp(12),
    fontFamily = getHonorSansFontFamily(),
  )
}
