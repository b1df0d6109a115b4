/*
 * Clears the main view model's internal-session flag when a Compose disposable effect is disposed.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.DisposableEffectResult
import com.welmerel.app.viewmodel.MainViewModel

class InternalSessionDisposable(
    private val mainViewModel: MainViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        mainViewModel.setInternalSessionActive(false)
    }
}
