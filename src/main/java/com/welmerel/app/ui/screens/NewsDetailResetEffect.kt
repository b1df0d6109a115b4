package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState

/**
 * Effect body that hides the translation and the summary again.
 */
private suspend fun resetNewsDetailToggles(
  showTranslation: MutableState<Boolean>,
  showSummary: MutableState<Boolean>,
) {
  // Both flags go back to false, so translation and summary start hidden.
  showTranslation.value = false
  showSummary.value = false
}
