package com.welmerel.app.ui.screens

import androidx.compose.runtime.DisposableEffectResult
import java.util.Locale

/**
 * When the effect leaves composition, this puts back the default locale that was captured earlier.
 */
internal class RestoreLocaleOnDispose(private val originalLocale: Locale) : DisposableEffectResult {
    override fun dispose() {
        Locale.setDefault(originalLocale)
    }
}
