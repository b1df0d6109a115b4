package com.welmerel.app.platform

import android.content.Context
import com.welmerel.app.utils.LiveSpeechRecognizer
import com.welmerel.shared.speech.StreamingSpeechRecognizerPort

/**
 * Passes each call straight to a single LiveSpeechRecognizer built from the given context, so
 * it handles callbacks and lifecycle. cancel stops the current listening; destroy releases it.
 */
class AndroidLiveSpeechRecognizer(context: Context) : StreamingSpeechRecognizerPort {
    private val impl = LiveSpeechRecognizer(context)

    fun startListening(
        onResult: (String) -> Unit,
        onError: (String) -> Unit
    ) = impl.startListening(onResult, onError)

    fun stopListening() = impl.stopListening()
    fun cancel()        = impl.stopListening()
    fun release()       = impl.release()
    fun destroy()       = impl.release()
}
