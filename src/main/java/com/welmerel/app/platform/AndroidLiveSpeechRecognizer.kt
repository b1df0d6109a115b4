package com.welmerel.app.platform

import android.content.Context
import com.welmerel.app.ui.screens.PartialResultAction
import com.welmerel.app.ui.screens.ScreenAnimationLambda
import com.welmerel.app.utils.LiveSpeechRecognizer
import com.welmerel.shared.speech.StreamingSpeechRecognizerPort

/**
 * Passes each port call straight to a single LiveSpeechRecognizer built from the given context, so
 * it handles callbacks and lifecycle.
 */
class AndroidLiveSpeechRecognizer(context: Context) : StreamingSpeechRecognizerPort {
    private val impl = LiveSpeechRecognizer(context)

    override fun startListening(
        onPartialResult: PartialResultAction,
        onError: ScreenAnimationLambda
    ) = impl.startListening(onPartialResult, onError)

    override fun stopListening() = impl.stopListening()
    override fun release()       = impl.release()
}
