/*
 * Turns a complete 16 kHz mono PCM clip into text and an average confidence with an offline Vosk
 * model. ensureModel loads the model once per process, preferring a directory located through
 * ContentStore and otherwise a complete copy under filesDir/vosk/model; it deletes filesDir/vosk
 * when the bundled copy is used, and warmUp performs only that deletion. transcribePcm gets the
 * model through ensureModel and feeds the clip to a fresh Recognizer in fixed-size chunks. One
 * lock serializes model loading, the clean-up and every recognition pass.
 */
package com.welmerel.app.utils.audio

import android.content.Context
import com.welmerel.shared.content.ContentStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.vosk.Model
import org.vosk.Recognizer
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Offline speech transcription using Vosk.
 *
 * The model is looked up under the vosk-model asset directory, with a
 * previously downloaded copy in files/vosk/model as fallback.
 */
object VoskOfflineTranscriber {

    private const val TAG = "VoskOfflineSTT"
    private const val ASSET_DIR = "vosk-model"
    private const val SAMPLE_RATE = 16000.0f

    /**
     * Every entry must exist as a file for a directory to count as a model; the first entry also
     * serves as the probe that locates the bundled copy.
     */
    private val requiredModelFiles = listOf(
        "am/final.mdl",
        "conf/mfcc.conf",
        "conf/model.conf",
        "graph/HCLr.fst",
        "graph/Gr.fst",
        "graph/disambig_tid.int",
        "graph/phones/word_boundary.int",
        "ivector/final.dubm",
        "ivector/final.ie",
        "ivector/final.mat",
        "ivector/global_cmvn.stats",
        "ivector/online_cmvn.conf",
        "ivector/splice.conf"
    )

    data class Result(
        val text: String,
        // 0..1 average word confidence from Vosk.
        val confidence: Float
    )

    @Volatile
    private var model: Model? = null
    private val ready = AtomicBoolean(false)
    private val lock = Any()

    /**
     * Loads the Vosk model once, after making sure the native library is available.
     * @param allowDownload forwarded to [VoskNativeLib.ensure].
     */
    suspend fun ensureModel(context: Context, allowDownload: Boolean): Model {
        model?.let { return it }

        if (!VoskNativeLib.ensure(context, allowDownload)) {
            throw IOException("Vosk native library is unavailable")
        }

        synchronized(lock) {
            model?.let { return it }

            // 1) Use the asset-backed model when present.
            val assetModelDir = findModelDirectory()

            // 2) Fall back to previously downloaded model.
            val modelDir = assetModelDir ?: run {
                val downloadedModelDir = File(context.filesDir, "vosk/model")
                if (isModelComplete(downloadedModelDir)) {
                    downloadedModelDir
                } else {
                    null
                }
            } ?: throw IOException("Vosk model is not fully downloaded yet")

            val loadedModel = Model(modelDir.absolutePath)
            // filesDir/vosk is deleted only when the bundled copy was chosen; a loaded downloaded
            // copy lives inside that directory and is kept.
            if (assetModelDir != null) {
                val legacyDownloadDir = File(context.filesDir, "vosk")
                if (legacyDownloadDir.exists() && !legacyDownloadDir.deleteRecursively()) {
                    legacyDownloadDir.absolutePath
                }
            }
            ready.set(true)
            model = loadedModel
            return loadedModel
        }
    }

    fun findModelDirectory(): File? {
        val resourcePath = "$ASSET_DIR/${requiredModelFiles.first()}"
        val sentinelFile = ContentStore.getFilePath(resourcePath) ?: return null

        // Going two levels up from the probe gives the model root: a probe at
        // /x/vosk-model/am/final.mdl yields /x/vosk-model. It is accepted only if named
        // vosk-model, complete, and each required file's canonical path equals the one
        // ContentStore reports, so files mapped across different directories are rejected.
        return File(sentinelFile).parentFile?.parentFile
            ?.takeIf { it.name == ASSET_DIR && isModelComplete(it) }
            ?.takeIf { modelDir ->
                requiredModelFiles.all { relativePath ->
                    val source = ContentStore.getFilePath("$ASSET_DIR/$relativePath") ?: return@all false
                    // A canonicalFile failure counts as a mismatch instead of propagating.
                    runCatching {
                        File(modelDir, relativePath).canonicalFile == File(source).canonicalFile
                    }.getOrDefault(false)
                }
            }
    }

    private fun isModelComplete(modelDir: File): Boolean {
        if (!modelDir.isDirectory) {
            return false
        }

        return requiredModelFiles.all { relativePath ->
            File(modelDir, relativePath).isFile
        }
    }

    fun warmUp(application: android.app.Application) {
        // Holding the same lock as ensureModel keeps this deletion from overlapping a model load.
        synchronized(lock) {
            // When the asset model is present, drop the legacy download directory.
            if (findModelDirectory() != null) {
                val legacyDir = File(application.applicationContext.filesDir, "vosk")
                if (legacyDir.exists() && !legacyDir.deleteRecursively()) {
                    legacyDir.absolutePath
                }
                return
            }
        }
    }

    /** The application's start-up call: the same clean-up as [warmUp]. */
    fun init(application: android.app.Application) = warmUp(application)

    // Lifecycle is process-lived. No explicit release in current app flow.

    /**
     * Transcribe audio PCM data to text (offline).
     * @param pcmData 16-bit signed PCM, 16kHz, mono.
     */
    suspend fun transcribePcm(
        context: Context,
        pcmData: ShortArray
    ): Result? = withContext(Dispatchers.Default) {
        // Any failure from ensureModel, such as a missing native library or an incomplete model,
        // yields null instead of an exception.
        val engine = try {
            ensureModel(context.applicationContext, allowDownload = true)
        } catch (e: Throwable) {
            e.message
            return@withContext null
        }
        // Convert ShortArray to ByteArray (16-bit little-endian)
        val bytes = ByteBuffer.allocate(pcmData.size * 2)
            .order(ByteOrder.LITTLE_ENDIAN)
            .also { buf -> for (s in pcmData) buf.putShort(s) }
            .array()

        // Recognition holds the shared lock, so concurrent calls run one at a time and never
        // overlap model loading; use closes the recognizer even when parsing throws.
        synchronized(lock) {
            Recognizer(engine, SAMPLE_RATE).use { recognizer ->
                recognizer.setWords(true)
                val fullText = mutableListOf<String>()
                var chunkStart = 0
                // Byte count per chunk: 1600 samples of 2 bytes. A 5000-sample clip becomes 10000
                // bytes, fed as 3200, 3200, 3200 and 400.
                val chunkSize = 1600 * 2 // 100ms chunks

                while (chunkStart < bytes.size) {
                    val chunkEnd = minOf(chunkStart + chunkSize, bytes.size)
                    val chunk = bytes.copyOfRange(chunkStart, chunkEnd)

                    // acceptWaveForm returns true when Vosk closes an utterance; that text is
                    // collected here, and the remainder comes from finalResult.
                    if (recognizer.acceptWaveForm(chunk, chunk.size)) {
                        val result = recognizer.result
                        val json = JSONObject(result)
                        val text = json.optString("text", "")
                        if (text.isNotBlank()) {
                            fullText.add(text)
                        }
                    }
                    chunkStart = chunkEnd
                }

                val finalResult = recognizer.finalResult
                val finalJson = JSONObject(finalResult)
                val finalText = finalJson.optString("text", "")
                if (finalText.isNotBlank()) {
                    fullText.add(finalText)
                }

                // Extract average confidence from the final Vosk result.
                var confidenceSum = 0.0
                var confidenceCount = 0
                // Only words of the final result are averaged; utterances collected in the loop
                // above do not contribute. Entries without conf default to -1 and are skipped.
                val words = finalJson.optJSONArray("result")
                if (words != null) {
                    for (i in 0 until words.length()) {
                        val obj = words.getJSONObject(i)
                        val conf = obj.optDouble("conf", -1.0)
                        if (conf >= 0) {
                            confidenceSum += conf
                            confidenceCount++
                        }
                    }
                }

                val transcript = fullText.joinToString(" ").trim()
                // Example: word confidences 0.9 and 0.7 give 0.8; text without confidence values
                // gets 0.8, and an empty transcript gets 0.
                val average = when {
                    confidenceCount > 0 -> (confidenceSum / confidenceCount).toFloat()
                    transcript.isNotBlank() -> 0.8f
                    else -> 0f
                }

                Result(
                    text = transcript,
                    confidence = average
                )
            }
        }
    }
}
