/*
 * Cleanup for a DisposableEffect. When the effect leaves composition or restarts, it first
 * detaches the lifecycle observer and then calls stopAndClearQueue on the speech helper.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import com.welmerel.shared.tts.TtsHelper

internal class TtsLifecycleDisposable(
        private val lifecycleOwner: LifecycleOwner,
        private val observer: LifecycleStateObserver,
        private val ttsHelper: TtsHelper
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
        ttsHelper.stopAndClearQueue()
    }
}
