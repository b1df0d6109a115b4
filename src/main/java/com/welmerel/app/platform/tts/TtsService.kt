/*
 * Keeps one process-wide TtsHelper over a HybridTtsEngine, built lazily with double-checked
 * locking.
 */
package com.welmerel.app.platform.tts

import android.content.Context
import com.welmerel.shared.tts.TtsHelper

/** TTS 服务 */
object TtsService {

    @Volatile private var instance: TtsHelper? = null

    fun getOrCreateHelper(context: Context): TtsHelper {
        return instance ?: synchronized(this) {
            instance ?: run {
                // The application context keeps the singleton from holding an Activity.
                val engine = HybridTtsEngine(context.applicationContext)
                TtsHelper(engine).also { instance = it }
            }
        }
    }
}
