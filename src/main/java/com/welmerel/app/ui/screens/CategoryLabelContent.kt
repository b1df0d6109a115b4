/*
 * Shows a category name as 12 sp text in the font family from getHonorSansFontFamily, called like
 * a composable function.
 */
package com.welmerel.app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.getHonorSansFontFamily

internal data class CategoryLabelContent(
  private val cat: String,
) {
  @Composable
  operator fun invoke() = Text(
    text = cat,
    fontSize = 12.sp,
    fontFamily = getHonorSansFontFamily(),
  )
}
