/*
 * Puts the JVM default locale back to a saved value when a composition ends. The class does it as
 * a DisposableEffectResult. The composable registers the same reset through DisposableEffect keyed
 * on Unit, which runs once when it leaves composition.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import java.util.Locale

internal class RestoreLocaleOnDispose(
    private val originalLocale: java.util.Locale
) : DisposableEffectResult {
    override fun dispose() {
        java.util.Locale.setDefault(originalLocale)
    }
}

@Composable
internal fun RestoreLocaleOnDisposeEffect(originalLocale: Locale) {
    DisposableEffect(Unit) {
        onDispose {
            Locale.setDefault(originalLocale)
        }
    }
}
