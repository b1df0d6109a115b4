package com.welmerel.app.ui.components

import com.welmerel.app.viewmodel.ShadowingViewModel
import com.welmerel.shared.tts.TtsHelper
import kotlin.jvm.functions.Function1

/**
 * kind fixes target's type: 0 expects a TtsHelper, anything else a ShadowingViewModel. A mismatch
 * fails the cast.
 */
class ShadowingDialogEffect(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            // Dispose handle for the TTS helper
            0 -> {
                val helper = target as TtsHelper
                `ShadowingPracticeDialogKt$ShadowingPracticeDialog$lambda$2$0$$inlined$onDispose$1`(helper)
            }
            // Boolean callback: starts recording when true
            else -> {
                val viewModel = target as ShadowingViewModel
                // A false argument does nothing; recording is never stopped from here.
                if (argument as Boolean) {
                    viewModel.startRecording(null)
                }
                zp.f0_2.a
            }
        }
    }
}

/** ShadowingPracticeDialog's dispose handle: leaving composition stops speech and drops what is still queued. */
class `ShadowingPracticeDialogKt$ShadowingPracticeDialog$lambda$2$0$$inlined$onDispose$1`(private val tts: TtsHelper) :
    androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() = tts.stopAndClearQueue()
}
