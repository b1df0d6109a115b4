/*
 * Releases the held DiagnosticRecorder when Compose disposes the owning DisposableEffect.
 */
package com.welmerel.app.ui.screens

internal class RecorderDisposer(
    private val recorder: DiagnosticRecorder,
) : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {
        recorder.dispose()
    }
}
