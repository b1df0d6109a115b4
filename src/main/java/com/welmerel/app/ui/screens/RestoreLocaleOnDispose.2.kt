package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import java.util.Locale

@Composable
internal fun RestoreLocaleOnDispose(originalLocale: Locale) {
    DisposableEffect(Unit) {
        onDispose {
            // The default locale is process-wide; this restores whatever the caller captured.
            Locale.setDefault(originalLocale)
        }
    }
}
