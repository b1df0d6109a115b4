package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/** Adds the target word to the vocabulary history */
@Composable
internal fun AddTargetWordToHistory(
    mainViewModel: com.welmerel.app.viewmodel.MainViewModel,
    targetWord: String?
) {
    // Runs again only when targetWord changes; null adds nothing.
    LaunchedEffect(targetWord) {
        targetWord?.let { mainViewModel.addToVocabHistory(it) }
    }
}
