package com.welmerel.app.ui.screens

import androidx.compose.runtime.DisposableEffectResult

/**
 * Puts the default JVM locale back when the effect leaves composition.
 */
private class RestoreLocaleOnDispose(
    private val originalLocale: java.util.Locale
) : DisposableEffectResult {
    override fun dispose() {
        java.util.Locale.setDefault(originalLocale)
    }
}
