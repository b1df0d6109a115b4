/*
 * Decides whether a recognizer's final transcript is kept by running checks in a fixed order:
 * empty text, word density against audio length, agreement with a partial transcript, then
 * signal-to-noise. The first check that fails returns a Reject whose reason string carries the
 * numbers involved, truncated to one or two decimals. If no check fails, the result is Accept. The
 * agreement check relies on the shared tokenizer and overlap helpers, and the file also holds
 * little-endian byte writers.
 */
package com.welmerel.shared.speech

import kotlin.math.max

object AsrChainPolicy {

    const val MIN_TRUST_SNR_DB = 8f
    const val AGREEMENT_MAX_WORDS = 5

    /**
     * Engine names are compared after lowercasing the engine argument, so mixed-case names still
     * match.
     */
    private val LOW_TRUST_ENGINES = setOf("moonshine", "vosk")

    sealed interface ConfidenceVerdict {
        data object Accept : ConfidenceVerdict
        data class Reject(val reason: String) : ConfidenceVerdict
    }

    fun verdict(
        text: String?,
        engine: String,
        partial: String?,
        snrDb: Float,
        durationSec: Float,
    ): ConfidenceVerdict {
        if (text.isNullOrBlank()) {
            return ConfidenceVerdict.Reject("empty_text")
        }
        val words = tokenizeWords(text)
        // Too many words for the audio length points to a hallucinated transcript.
        if (durationSec > 1.5f && words.size.toDouble() > durationSec * MAX_WORDS_PER_SECOND) {
            // With 3 s of audio at most 15 words pass, so 16 words are rejected; clips of 1.5 s or
            // less skip this check.
            return ConfidenceVerdict.Reject(
                "density words=${words.size} dur=${(durationSec * 10).toInt() / 10.0}"
            )
        }
        // Runs only for results of 1 to AGREEMENT_MAX_WORDS words from a low-trust engine that has
        // a non-blank partial; for example, "turn left" against "turn right" scores 0.5, below
        // 0.6, and is rejected.
        if (!partial.isNullOrBlank() &&
            words.isNotEmpty() &&
            words.size <= AGREEMENT_MAX_WORDS &&
            engine.lowercase() in LOW_TRUST_ENGINES
        ) {
            val overlap = agreementOverlap(text, partial)
            if (overlap < MIN_AGREEMENT_OVERLAP) {
                return ConfidenceVerdict.Reject(
                    "disagreement overlap=${(overlap * 100).toInt() / 100.0} " +
                    "final=\"$text\" partial=\"$partial\""
                )
            }
        }
        // The SNR check comes last, so density and disagreement reasons take precedence for
        // low-trust engines.
        if (snrDb < MIN_TRUST_SNR_DB && engine.lowercase() in LOW_TRUST_ENGINES) {
            return ConfidenceVerdict.Reject(
                "low_snr snr=${(snrDb * 10).toInt() / 10.0} engine=$engine"
            )
        }
        return ConfidenceVerdict.Accept
    }

    const val MAX_WORDS_PER_SECOND = 5.0

    const val MIN_AGREEMENT_OVERLAP = 0.6f

    const val ENABLE_DUAL_DECODE = false
    const val DUAL_DECODE_SNR_DB = 20.0

    const val MOONSHINE_MIN_AUDIO_S = 1.1f

    /**
     * Writes the least significant byte first, so 0x01020304 becomes 04 03 02 01; offset must
     * leave room for four bytes.
     */
    fun writeIntLe(buf: ByteArray, offset: Int, value: Int) {
        buf[offset] = (value and 0xff).toByte()
        buf[offset + 1] = ((value shr 8) and 0xff).toByte()
        buf[offset + 2] = ((value shr 16) and 0xff).toByte()
        buf[offset + 3] = ((value shr 24) and 0xff).toByte()
    }

    // Writes the low 16 bits of the value as little-endian bytes at offset and offset+1.
    fun writeShortLe(buf: ByteArray, offset: Int, value: Int) {
        buf[offset] = (value and 0xff).toByte()
        buf[offset + 1] = ((value shr 8) and 0xff).toByte()
    }

    /**
     * Splits on anything but ASCII letters, digits and apostrophes, so "Don't stop!" gives [don't,
     * stop] and non-ASCII letters act as separators.
     */
    fun tokenizeWords(text: String): List<String> =
        text.lowercase().split(Regex("[^a-z0-9']+")).filter { it.isNotBlank() }

    // Share of words common to both transcripts, counting repeated words once per occurrence.
    fun agreementOverlap(final: String?, referee: String): Float {
        if (final.isNullOrBlank()) return 0f
        val finalWords = tokenizeWords(final)
        val partialWords = tokenizeWords(referee)
        if (finalWords.isEmpty() || partialWords.isEmpty()) return 0f
        val counts = HashMap<String, Int>()
        // Counting the referee's words lets each occurrence be matched at most once.
        for (w in partialWords) counts[w] = (counts[w] ?: 0) + 1
        var overlap = 0
        for (w in finalWords) {
            val c = counts[w] ?: 0
            if (c > 0) {
                counts[w] = c - 1
                overlap++
            }
        }
        // Dividing by the longer list penalizes extra or missing words: "a b c" against "a b"
        // gives 2/3.
        return overlap.toFloat() / max(finalWords.size, partialWords.size)
    }
}
