/*
 * Adapts VoiceActivityDetector to VadPort. Every call passes straight to one detector built from
 * the context, and processAudioStream returns its result unchanged.
 */
package com.welmerel.app.platform

import android.content.Context
import com.welmerel.app.utils.audio.VoiceActivityDetector
import com.welmerel.shared.audio.VadPort
import kotlinx.coroutines.flow.Flow

class AndroidVad(context: Context) : VadPort {
    private val impl = VoiceActivityDetector(context)

    override fun processAudioStream(audioStream: Flow<ShortArray>) =
        impl.processAudioStream(audioStream)

    override fun reset()   = impl.reset()
    override fun release() = impl.release()
}
