/*
 * Loads the Vosk model from the application context through ensureModel, never allowing a
 * download.
 */
package com.welmerel.app.utils.audio

import android.content.Context
import org.vosk.Model

private suspend fun warmUpModel(context: Context): Model {
    return VoskOfflineTranscriber.ensureModel(context = context.applicationContext, allowDownload = false)
}
