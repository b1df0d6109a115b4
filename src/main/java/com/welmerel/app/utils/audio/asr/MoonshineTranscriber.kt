/*
 * Turns 16-bit PCM audio into text with word timings, using a sherpa-onnx Moonshine offline
 * recognizer built lazily from files that AsrModelManager provides. One recognizer is cached for
 * the process. initLock serializes both its creation and every decode, so transcribe and warmUp
 * never use it at the same time. warmUp only builds the recognizer ahead of the first
 * transcription.
 */
package com.welmerel.app.utils.audio.asr

import android.app.Application
import android.content.Context
import com.k2fsa.sherpa.onnx.OfflineModelConfig
import com.k2fsa.sherpa.onnx.OfflineMoonshineModelConfig
import com.k2fsa.sherpa.onnx.OfflineRecognizer
import com.k2fsa.sherpa.onnx.OfflineRecognizerConfig
import com.welmerel.app.utils.audio.InferenceThreads
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object MoonshineTranscriber {
  private const val TAG = "MoonshineASR"
  private val NUM_THREADS = InferenceThreads.inferenceThreads

  /**
   * Stays null until a build succeeds; a failed build stores null, so the next call tries again.
   */
  private var recognizer: OfflineRecognizer? = null
  private val initLock = Mutex()

  data class AsrResult(
    val text: String,
    val confidence: Float,
    val words: List<WordTiming>,
  )

  data class WordTiming(
    val word: String,
    val start: Float,
    val end: Float,
  )

  private fun getOrCreateRecognizer(context: Context): OfflineRecognizer? {
    recognizer?.let { return it }
    // getValue throws if any of the five expected file names is missing from the returned map.
    val files = AsrModelManager.loadModelFiles(context, AsrModelManager.modelFiles())
    val preprocessor = files.getValue("preprocess.onnx") as String
    val encoder = files.getValue("encode.int8.onnx") as String
    val uncached = files.getValue("uncached_decode.int8.onnx") as String
    val cached = files.getValue("cached_decode.int8.onnx") as String
    val moonshine = OfflineMoonshineModelConfig(
      preprocessor = preprocessor,
      encoder = encoder,
      uncachedDecoder = uncached,
      cachedDecoder = cached,
    )
    val tokens = files.getValue("tokens.txt") as String

    val config = OfflineRecognizerConfig(
      modelConfig = OfflineModelConfig(
        moonshine = moonshine,
        tokens = tokens,
        numThreads = NUM_THREADS,
        provider = "cpu",
      ),
    )

    return try {
      OfflineRecognizer(config = config)
    } catch (e: Exception) {
      null
    }.also { recognizer = it }
  }

  suspend fun transcribe(context: Context, pcm: ShortArray): AsrResult? {
    // Returns null without taking the lock when the model files are unavailable or the audio is
    // empty.
    if (!AsrModelManager.isAvailable(context, AsrModelManager.modelFiles()) || pcm.isEmpty()) return null
    
    return withContext(Dispatchers.Default) {
      initLock.withLock {
        try {
          val rec = getOrCreateRecognizer(context.applicationContext) ?: return@withLock null
          
          val floatSamples = FloatArray(pcm.size)
          for (i in pcm.indices) {
            // Scales signed 16-bit samples into [-1, 1): -32768 becomes -1.0 and 32767 becomes
            // about 0.99997.
            floatSamples[i] = pcm[i] / 32768.0f
          }
          

          val stream = rec.createStream()
          return@withLock try {
            // The PCM must already be at 16 kHz, because no resampling is done here.
            stream.acceptWaveform(floatSamples, sampleRate = 16_000)
            rec.decode(stream)
            val result = rec.getResult(stream)
            val text = result.text.trim()
            if (text.isBlank()) {
              AsrResult("", 0f, emptyList())
            } else {
              val words = toWordTimings(result.tokens, result.timestamps)
              // Confidence is a fixed 0.9 for any non-blank result and does not come from the
              // recognizer.
              AsrResult(text, 0.9f, words)
            }
          } finally {
            // The stream is released even when decoding throws, and the outer catch then turns any
            // Throwable into null.
            stream.release()
          }
        } catch (t: Throwable) {
          null
        }
      }
    }
  }

  suspend fun warmUp(context: Application) {
    if (!AsrModelManager.isAvailable(context, AsrModelManager.modelFiles())) return
    withContext(Dispatchers.Default) {
      initLock.withLock {
        getOrCreateRecognizer(context.applicationContext)
      }
    }
  }

  private fun toWordTimings(tokens: Array<String>, timestamps: FloatArray): List<WordTiming> {
    // Empty tokens, or a token count that differs from the timestamp count, give no timings
    // instead of a partial alignment.
    if (tokens.isEmpty() || timestamps.size != tokens.size) return emptyList()
    val words = ArrayList<WordTiming>()
    val current = StringBuilder()
    var currentStart = -1f
    var currentEnd = -1f
    for (i in tokens.indices) {
      val token = tokens[i]
      val ts = timestamps[i]
      
      // Sherpa-ONNX uses '▁' or ' ' to indicate a word boundary
      if (token.contains(" ") || token.startsWith("▁")) {
        if (current.isNotEmpty()) {
          words += WordTiming(current.toString().trim(), currentStart, currentEnd)
          current.clear()
        }
      }
      
      // Example: tokens ▁he, llo and ▁world at 0.0, 0.2 and 0.5 give hello from 0.0 to 0.2 and
      // world from 0.5 to 0.5. ▁world closes hello before it starts its own word.
      if (current.isEmpty()) currentStart = ts
      val clean = token.replace("▁", " ")
      current.append(clean)
      currentEnd = ts
    }
    if (current.isNotBlank()) {
      words += WordTiming(current.toString().trim(), currentStart, timestamps.last())
    }
    // Drops words that are blank after trimming, such as a lone boundary token.
    return words.filter { it.word.isNotBlank() }
  }
}
