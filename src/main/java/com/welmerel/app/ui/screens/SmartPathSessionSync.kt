/*
 * Marks the internal session active exactly when the smart path UI state is a quiz; a null or any
 * other state clears it.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.State
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.SmartPathViewModel

suspend fun syncInternalSession(
    mainViewModel: MainViewModel,
    uiState: State<SmartPathViewModel.UIState?>,
) {
    mainViewModel.setInternalSessionActive(uiState.value is SmartPathViewModel.UIState.Quiz)
}
