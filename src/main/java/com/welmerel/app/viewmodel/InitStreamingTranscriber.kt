/*
 * Gets or creates the shared streaming transcriber; any exception during creation leaves
 * streamingStt null.
 */
package com.welmerel.app.viewmodel

import com.welmerel.app.utils.audio.asr.StreamingTranscriber

internal fun ChatViewModel.initStreamingTranscriber() {
    streamingStt = try {
        StreamingTranscriber.getOrCreate(appContext)
    } catch (e: Exception) {
        e.message
        null
    }
}
