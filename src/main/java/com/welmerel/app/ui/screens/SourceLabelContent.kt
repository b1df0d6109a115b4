/*
 * Shows a source name as 12 sp text in the font family from getHonorSansFontFamily, called like a
 * composable function.
 */
package com.welmerel.app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.welmerel.app.ui.theme.getHonorSansFontFamily
import androidx.compose.ui.unit.sp

internal data class SourceLabelContent(
  private val src: String,
) {
  @Composable
  operator fun invoke() = Text(
    text = src,
    fontSize = 12.sp,
    fontFamily = getHonorSansFontFamily(),
  )
}
