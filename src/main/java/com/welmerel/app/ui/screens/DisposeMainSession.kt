package com.welmerel.app.ui.screens

import androidx.compose.runtime.DisposableEffectResult
import com.welmerel.app.viewmodel.MainViewModel

/**
 * Dispose action that clears the internal session active flag when the screen is disposed.
 */
class DisposeMainSession(
    private val mainViewModel: MainViewModel,
) : DisposableEffectResult {
    /**
     * Runs when the effect leaves composition, marking the session inactive.
     */
    override fun dispose() { mainViewModel.setInternalSessionActive(false) }
}
