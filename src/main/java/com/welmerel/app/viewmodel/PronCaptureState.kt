/*
 * Immutable capture status; flags default to false and the error to null.
 */
package com.welmerel.app.viewmodel

data class PronCaptureState(
    val isRecording: Boolean = false,
    val isSpeechDetected: Boolean = false,
    val error: String? = null,
    val isProcessing: Boolean = false
)
