/*
 * Turns 16 kHz mono PCM samples into a RecognitionResult by trying offline engines in order and
 * keeping the first non-blank transcript with its engine tag. transcribe trims edge silence and
 * runs the Parakeet, streaming full-utterance and Moonshine chain. It falls back to Vosk only when
 * that chain yields nothing. A second decode of denoised audio sits behind a constant flag and an
 * SNR threshold, with a rule for choosing between the two transcripts. encodeWav wraps the same
 * sample format in a 44-byte WAV header.
 */
package com.welmerel.app.utils.audio

import android.content.Context
import com.welmerel.app.utils.audio.asr.MoonshineTranscriber
import com.welmerel.app.utils.audio.asr.ParakeetTranscriber
import com.welmerel.app.utils.audio.asr.SpeechDenoiser
import com.welmerel.app.utils.audio.asr.StreamingTranscriber
import com.welmerel.shared.speech.AsrChainPolicy
import com.welmerel.shared.speech.RecognitionResult

/**
 * 离线识别链：
 * **Parakeet → Zipformer 整段 → Moonshine → Vosk**。
 */
class OfflineSpeechRecognizer(private val context: Context) {

    /**
     * Runs one start, accept, finish cycle on the transcriber from getOrCreate. Returns null when
     * none is available, the text is blank, or any step throws.
     */
    private fun transcribeStreaming(samples: ShortArray): String? {
        val transcriber = StreamingTranscriber.getOrCreate(context) ?: return null
        return try {
            transcriber.startStream()
            transcriber.acceptPcm(samples)
            transcriber.finishStream().takeIf { it.isNotBlank() }
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Returns the first non-blank transcript paired with its engine tag, or null when every engine
     * fails; Parakeet and Moonshine exceptions are swallowed by runCatching.
     */
    private suspend fun runPrimaryEngine(samples: ShortArray): Pair<String, String>? {
        val parakeet = runCatching { ParakeetTranscriber.transcribe(context, samples) }.getOrNull()
        if (!parakeet?.text.isNullOrBlank()) {
            return Pair(parakeet!!.text, "parakeet")
        }

        val zipformer = transcribeStreaming(samples)
        if (!zipformer.isNullOrBlank()) {
            return Pair(zipformer, "zipformer-full")
        }

        // Moonshine 只用于至少 1.1 秒的音频（16 kHz）
        val sec = samples.size / 16000f
        // For example, 17600 samples give exactly 1.1 s and qualify, while 16000 samples give 1.0
        // s and skip Moonshine.
        if (sec >= 1.1f) {
            val moonshine = runCatching { MoonshineTranscriber.transcribe(context, samples) }.getOrNull()
            if (!moonshine?.text.isNullOrBlank()) {
                return Pair(moonshine!!.text, "moonshine")
            }
        }

        return null
    }

    suspend fun transcribe(samples: ShortArray): RecognitionResult {
        // SNR is measured on the untrimmed input, while every decoder below gets the trimmed
        // samples, or the originals when trim returns null.
        val snrDb = SpeechDenoiser.estimateSnrDb(samples)
        val processingSamples = EdgeSilenceTrim.trim(samples)?.pcm ?: samples

        val primary = runPrimaryEngine(processingSamples)
        var denoised: Pair<String, String>? = null
        // Runs only when the flag is on and SNR is under 20 dB; a denoise failure leaves denoised
        // null.
        if (ENABLE_DUAL_DECODE && snrDb < DUAL_DECODE_SNR_DB) {
            val cleaned = runCatching { SpeechDenoiser.denoise(context, processingSamples) }.getOrNull()
            if (cleaned != null) denoised = runPrimaryEngine(cleaned)
        }

        // Identical non-blank transcripts keep primary; otherwise a fresh streaming decode of the
        // undenoised audio acts as a referee for which transcript it overlaps more.
        var best: Pair<String, String>? = when {
            primary != null && denoised != null &&
                primary.first.isNotBlank() && denoised.first == primary.first -> primary
            denoised != null && denoised.first.isNotBlank() -> {
                val zip = transcribeStreaming(processingSamples)
                when {
                    primary == null || primary.first.isBlank() -> denoised
                    !zip.isNullOrBlank() && AsrChainPolicy.agreementOverlap(denoised.first, zip) >
                        AsrChainPolicy.agreementOverlap(primary.first, zip) -> denoised
                    zip.isNullOrBlank() -> {
                        val sec = processingSamples.size / 16000.0
                        // Without a referee, audio over 2 s keeps primary only with at least two
                        // non-space characters per second; 3 s of audio with a 5-character primary
                        // picks denoised.
                        if (sec <= 2.0 || primary.first.replace(" ", "").length >= sec * 2) primary else denoised
                    }
                    else -> primary
                }
            }
            else -> primary
        }

        if (best != null && best.first.isNotBlank()) {
            // Every engine in the chain reports the same fixed 0.90 confidence.
            return RecognitionResult(best.first, 0.90f, best.second)
        }

        // Vosk is the last resort and its own confidence is passed through.
        val vosk = runCatching { VoskOfflineTranscriber.transcribePcm(context, processingSamples) }.getOrNull()
        if (!vosk?.text.isNullOrBlank()) {
            return RecognitionResult(vosk!!.text, vosk.confidence, "vosk")
        }

        // Total failure returns an empty result tagged "none" rather than null.
        return RecognitionResult("", 0f, "none")
    }

    companion object {
        /** 低信噪比时是否对降噪后的音频再解码一次并择优；关闭时只跑单次解码。 */
        private const val ENABLE_DUAL_DECODE = false
        private const val DUAL_DECODE_SNR_DB = 20.0

        @JvmStatic
        fun encodeWav(samples: ShortArray): ByteArray {
            // Two bytes per 16-bit sample, so 16000 samples give 32000 data bytes and a 32044-byte
            // array.
            val dataLength = samples.size * 2
            val wav = ByteArray(44 + dataLength)
            "RIFF".encodeToByteArray().copyInto(wav, 0)
            // The RIFF size excludes its first 8 bytes, hence 36 plus the data length.
            AsrChainPolicy.writeIntLe(wav, 4, 36 + dataLength)
            "WAVE".encodeToByteArray().copyInto(wav, 8)
            "fmt ".encodeToByteArray().copyInto(wav, 12)
            AsrChainPolicy.writeIntLe(wav, 16, 16)
            // Format code 1 is uncompressed PCM, and the next field sets one channel.
            AsrChainPolicy.writeShortLe(wav, 20, 1)
            AsrChainPolicy.writeShortLe(wav, 22, 1)
            AsrChainPolicy.writeIntLe(wav, 24, 16000)
            // The byte rate is 16000 samples times 2 bytes for one channel; block align is 2 and
            // bit depth 16.
            AsrChainPolicy.writeIntLe(wav, 28, 32000)
            AsrChainPolicy.writeShortLe(wav, 32, 2)
            AsrChainPolicy.writeShortLe(wav, 34, 16)
            "data".encodeToByteArray().copyInto(wav, 36)
            AsrChainPolicy.writeIntLe(wav, 40, dataLength)
            var offset = 44
            samples.forEach { sample ->
                wav[offset++] = (sample.toInt() and 0xff).toByte()
                wav[offset++] = ((sample.toInt() shr 8) and 0xff).toByte()
            }
            return wav
        }
    }
}
