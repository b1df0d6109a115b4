/*
 * Classifies each incoming frame of 16-bit samples as speech or silence and maps it to a VADFrame.
 * Each frame gets a SileroVAD probability and its RMS energy; the probability decides against 0.5
 * unless it is negative, in which case energy above 150 decides. Each mapped frame also updates
 * isSpeechActive, and reset and release pass straight to the SileroVAD instance.
 */
package com.welmerel.app.utils.audio

import android.content.Context
import com.welmerel.shared.audio.VADFrame
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlin.math.sqrt

class VoiceActivityDetector(context: Context) {

    private val sileroVAD = SileroVAD(context)
    
    private val _isSpeechActive = MutableStateFlow(false)
    val isSpeechActive: StateFlow<Boolean> = _isSpeechActive

    private val speechThreshold = 0.5f
    private val energyThreshold = 150.0

    fun processAudioStream(audioStream: Flow<ShortArray>): Flow<VADFrame> {
        // Runs only while the returned flow is collected; isSpeechActive then reflects the most
        // recently mapped frame.
        return audioStream.map { shortArray ->
            val isSpeech = sileroVAD.detectSpeech(shortArray)

            // RMS energy of the frame
            var sum = 0.0
            if (shortArray.isNotEmpty()) {
                for (sample in shortArray) {
                    sum += sample.toDouble() * sample.toDouble()
                }
                // Samples 100 and -100 give sqrt((10000 + 10000) / 2) = 100, below the energy
                // threshold; an empty frame keeps energy 0.
                sum = sqrt(sum / shortArray.size)
            }

            // A negative probability falls back to the energy threshold
            val speechDetected = if (isSpeech >= 0) {
                isSpeech >= speechThreshold
            } else {
                sum > energyThreshold
            }

            _isSpeechActive.value = speechDetected

            VADFrame(
                data = shortArray,
                isSpeech = speechDetected,
                probability = isSpeech,
                energy = sum
            )
        }
    }

    fun reset() {
        sileroVAD.reset()
    }

    fun release() {
        sileroVAD.release()
    }
}
