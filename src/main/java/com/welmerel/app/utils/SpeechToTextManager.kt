/*
 * Runs one speech recognition session at a time and reports text through an STTListener.
 * startListening tears down any previous recognizer, mutes the system and notification streams,
 * then starts a free-form en-US recognizer that prefers offline and asks for one result. The
 * streams are unmuted in onReadyForSpeech or onError. Partial results are passed on as they
 * arrive, and the recognizer is destroyed on a final result or an error before the listener is
 * told.
 */
package com.welmerel.app.utils

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer

class SpeechToTextManager(private val context: Context) {
    
    /**
     * onResult receives the top final hypothesis, onPartialResult each interim one, and onError a
     * readable message built from the recognizer's error code.
     */
    interface STTListener {
        fun onResult(text: String)
        fun onPartialResult(text: String)
        fun onError(message: String)
    }
    
    private var speechRecognizer: SpeechRecognizer? = null
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var originalSystemVolume = 0
    /**
     * Cleared together with the recognizer in releaseRecognizer.
     */
    private var recognitionListener: RecognitionListener? = null
    
    fun startListening(listener: STTListener) {
        // Without a recognition service the call returns and the listener gets no callback at all.
        if (!SpeechRecognizer.isRecognitionAvailable(context)) {
            return
        }

        // Stops and destroys any recognizer left from an earlier call, so calling twice never
        // leaves two sessions running.
        speechRecognizer?.stopListening()
        speechRecognizer?.destroy()
        speechRecognizer = null

        // Muting happens before the recognizer is created and is undone only in onReadyForSpeech
        // or onError.
        setMuted(true)

        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(context)
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US")
            putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
            putExtra(RecognizerIntent.EXTRA_PREFER_OFFLINE, true)
            // Only the best hypothesis is requested, which is why the callbacks read index 0.
            putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)
        }
        
        recognitionListener = object : RecognitionListener {
            override fun onReadyForSpeech(params: Bundle?) {
                setMuted(false)
            }
            override fun onBeginningOfSpeech() {}
            override fun onRmsChanged(rmsdB: Float) {}
            override fun onBufferReceived(buffer: ByteArray?) {}
            override fun onEndOfSpeech() {}
            
            override fun onResults(results: Bundle?) {
                val data = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                // Releasing before notifying matters: if the listener starts a new session from
                // onResult, a release done afterwards would destroy that new recognizer.
                releaseRecognizer()
                // A missing or empty list ends the session without any callback.
                if (!data.isNullOrEmpty()) {
                    listener.onResult(data[0])
                }
            }
            
            override fun onPartialResults(partialResults: Bundle?) {
                val data = partialResults?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                if (!data.isNullOrEmpty()) {
                    listener.onPartialResult(data[0])
                }
            }
            
            override fun onError(error: Int) {
                // Restore volume on error
                setMuted(false)
                // Same order as in onResults, so a retry started from onError keeps its new
                // recognizer.
                releaseRecognizer()
                // Example: ERROR_NO_MATCH gives "No speech match"; an unlisted code such as 42
                // gives "Unknown error: 42".
                val msg = when (error) {
                    SpeechRecognizer.ERROR_AUDIO -> "Audio recording error"
                    SpeechRecognizer.ERROR_CLIENT -> "Client side error"
                    SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> "Insufficient permissions"
                    SpeechRecognizer.ERROR_NETWORK -> "Network error"
                    SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> "Network timeout"
                    SpeechRecognizer.ERROR_NO_MATCH -> "No speech match"
                    SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> "Recognition service busy"
                    SpeechRecognizer.ERROR_SERVER -> "Server error"
                    SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> "No speech input"
                    else -> "Unknown error: $error"
                }
                listener.onError(msg)
            }
            
            override fun onEvent(eventType: Int, params: Bundle?) {}
        }
        
        speechRecognizer?.setRecognitionListener(recognitionListener)
        speechRecognizer?.startListening(intent)
    }

    /**
     * Destroys the recognizer without stopping it first and leaves the stream mute state as it is.
     */
    private fun releaseRecognizer() {
        speechRecognizer?.destroy()
        speechRecognizer = null
        recognitionListener = null
    }
    
    /**
     * Flag 0 applies each change without showing volume UI; any exception from AudioManager is
     * caught and ignored, so a refused mute or unmute does not interrupt recognition.
     */
    fun setMuted(mute: Boolean) {
        try {
            if (mute) {
                audioManager.setStreamMute(AudioManager.STREAM_SYSTEM, true)
                audioManager.adjustStreamVolume(AudioManager.STREAM_SYSTEM, AudioManager.ADJUST_MUTE, 0)
                audioManager.adjustStreamVolume(AudioManager.STREAM_NOTIFICATION, AudioManager.ADJUST_MUTE, 0)
            } else {
                // Unmute and restore same streams
                audioManager.setStreamMute(AudioManager.STREAM_SYSTEM, false)
                audioManager.adjustStreamVolume(AudioManager.STREAM_SYSTEM, AudioManager.ADJUST_UNMUTE, 0)
                audioManager.adjustStreamVolume(AudioManager.STREAM_NOTIFICATION, AudioManager.ADJUST_UNMUTE, 0)
            }
        } catch (e: Exception) {
            e.message
        }
    }
}
