/*
 * Hooks the professional asset check into composition, passing ensureProAssets the caller's scope
 * and the ready, loading and error states.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Hook que asegura la disponibilidad de los assets Pro.
 */
@Composable
internal fun CertificateProAssetsEffect(
    isProfessional: Boolean,
    scope: CoroutineScope,
    proAssetsReady: MutableState<Boolean>,
    proAssetsLoading: MutableState<Boolean>,
    proAssetsError: MutableState<String?>,
    proTemplatePath: String,
    proBackgroundPath: String,
) {
    // A change to the type flag or to either path cancels the running call and starts a new one,
    // so switching away from professional also reruns it with false.
    LaunchedEffect(isProfessional, proTemplatePath, proBackgroundPath) {
        ensureProAssets(
            isProfessional = isProfessional,
            scope = scope,
            proAssetsReady = proAssetsReady,
            proAssetsLoading = proAssetsLoading,
            proAssetsError = proAssetsError,
            proTemplatePath = proTemplatePath,
            proBackgroundPath = proBackgroundPath,
        )
    }
}
