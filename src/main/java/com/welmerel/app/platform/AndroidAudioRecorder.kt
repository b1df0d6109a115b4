/*
 * Adapts AudioRecorder to AudioRecorderPort. startRecording turns the output path string into a
 * File, and both calls delegate to one AudioRecorder built from the context.
 */
package com.welmerel.app.platform

import android.content.Context
import com.welmerel.app.utils.AudioRecorder
import com.welmerel.shared.audio.AudioRecorderPort
import java.io.File

class AndroidAudioRecorder(context: Context) : AudioRecorderPort {
    private val impl      = AudioRecorder(context)
    override fun startRecording(outputPath: String, onAmplitude: pq.a_2) =
        impl.startRecording(File(outputPath), onAmplitude)
    override fun stopRecording() = impl.stopRecording()
}
