package com.welmerel.app.platform.tts

import android.content.Context
import com.welmerel.shared.content.ContentStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The neural TTS voices and where their files are: the content folder, under `tts/<id>/`. A voice
 * is installed when every file of its spec is there.
 */
object TtsModelManager {
    class ModelSpec(val id: String, val files: List<String>)

    private val NABRA = ModelSpec("nabra", listOf("model.int8.onnx", "voices.bin", "tokens.txt"))
    private val KAREEM = ModelSpec("kareem", listOf("ar_JO-kareem-medium.onnx", "tokens.txt"))

    @Volatile
    private var started = false

    /** Kokoro layout. */
    fun nabraSpec(): ModelSpec = NABRA

    /** VITS (Piper) layout. */
    fun kareemSpec(): ModelSpec = KAREEM

    /**
     * Returns the manager; on the first call it unpacks the eSpeak data in the background when a
     * voice is installed, so loading a voice later doesn't wait for it.
     */
    fun get(context: Context): TtsModelManager {
        if (!started) {
            started = true
            val app = context.applicationContext
            if (isInstalled(app, NABRA) || isInstalled(app, KAREEM)) {
                CoroutineScope(SupervisorJob() + Dispatchers.IO).launch { runCatching { ensureEspeakData(app) } }
            }
        }
        return this
    }

    fun isInstalled(context: Context, spec: ModelSpec): Boolean =
        runCatching { modelFiles(context, spec).size == spec.files.size }.getOrDefault(false)

    /** File name → absolute path, for the files of [spec] that are present. */
    fun modelFiles(context: Context, spec: ModelSpec): Map<String, String> =
        spec.files.mapNotNull { name -> ContentStore.getFilePath("tts/${spec.id}/$name")?.let { name to it } }.toMap()

    suspend fun ensureEspeakData(context: Context): Boolean = com.welmerel.app.platform.tts.ensureEspeakData(context)
}
