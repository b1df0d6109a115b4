/*
 * Grades recorded speech in two model calls. performBlindTranscription sends the audio as base64
 * under the "blindTranscription" prompt and parses the transcript, IPA, word count, clarity and
 * language from the reply. evaluateAgainstTarget then sends those fields with the target text
 * under "forensicAudit" and maps the reply onto ShadowingResult. Both calls share one client and
 * one JSON extractor, and each tries up to three times before rethrowing its last error.
 * evaluateFullProcess and evaluateSingleWord run the two steps in order and return a fallback
 * result instead of throwing.
 */
package com.welmerel.app.data.repository

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.welmerel.app.utils.crash.CrashReporter
import com.welmerel.app.viewmodel.ShadowingResult
import com.welmerel.app.viewmodel.ShadowingWord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException

class PronunciationEvaluator {

    /**
     * One client instance serves both model calls for the life of this evaluator.
     */
    private val geminiClient = SecureGeminiClient()

    /**
     * محرك استخراج JSON فائق المتانة
     */
    private fun extractJson(text: String?): String? {
        if (text == null) return null

        // إزالة الرموز البرمجية الشائعة للمارك داون
        val cleaned = text.trim()
            .removePrefix("```json")
            .removePrefix("```")
            .removeSuffix("```")
            .trim()

        // Slicing from the first '{' to the last '}' drops any text around the object, e.g. 'Here:
        // {"a":1} ok' yields '{"a":1}'. Braces that are missing or out of order give null, which
        // both callers turn into an IOException.
        val startIndex = cleaned.indexOf('{')
        val endIndex = cleaned.lastIndexOf('}')

        return if (startIndex != -1 && endIndex != -1 && endIndex >= startIndex) {
            cleaned.substring(startIndex, endIndex + 1)
        } else if (cleaned.startsWith("{") && cleaned.endsWith("}")) {
            cleaned
        } else {
            null
        }
    }

    suspend fun evaluateAgainstTarget(
        data: BlindTranscriptionResult,
        targetText: String
    ): ShadowingResult = withContext(Dispatchers.IO) {
        var lastError: Exception? = null
        // Attempts 0, 1 and 2 wait 0, 1000 and 2000 ms first, so three failures spend 3 s in
        // delays, or 9 s when every error message mentions 429.
        repeat(3) { attempt ->
            try {
                if (attempt > 0) delay((attempt * 1000).toLong())

                val args = mapOf(
                    "rawTranscription" to data.rawText,
                    "phoneticIpa" to data.phoneticIpa,
                    "wordCount" to data.wordCount,
                    "acousticClarity" to data.acousticClarity,
                    "targetText" to targetText
                )

                val resultText = geminiClient.generate("forensicAudit", args)
                val jsonStr = extractJson(resultText) ?: throw IOException("Invalid AI response structure: $resultText")

                // A JSON syntax failure is rethrown as an IOException, which the outer catch
                // records, so a malformed reply is retried like any other failure.
                return@withContext try {
                    Gson().fromJson(jsonStr, ShadowingResult::class.java)
                } catch (e: JsonSyntaxException) {
                    throw IOException("فشل في قراءة بيانات التحليل من الذكاء الاصطناعي")
                }
            } catch (e: Exception) {
                lastError = e
                // Rate-limited responses get an extra pause before the next attempt
                if (e.message?.contains("429") == true) delay(2000)
            }
        }
        // Reached only after all three attempts fail, with the error from the last attempt.
        throw lastError ?: IOException("Unknown error in Forensic Audit")
    }

    suspend fun performBlindTranscription(audioFile: File): BlindTranscriptionResult = withContext(Dispatchers.IO) {
        var lastError: Exception? = null
        repeat(3) { attempt ->
            try {
                if (attempt > 0) delay((attempt * 1000).toLong())

                // The file is reread on every attempt, and a file under 500 bytes fails every
                // time, so it uses all three attempts and their delays before the error surfaces.
                val audioBytesArray = audioFile.readBytes()
                if (audioBytesArray.size < 500) throw IOException("الملف الصوتي فارغ جداً")

                val base64String = geminiClient.encodeToBase64(audioBytesArray)
                val args = mapOf("audioBase64" to base64String)
                val resultText = geminiClient.generate("blindTranscription", args)

                val jsonStr = extractJson(resultText) ?: throw IOException("Invalid AI response")
                val root = JSONObject(jsonStr)

                // Missing keys fall back to empty strings, zero counts and "Unknown" language
                // rather than failing, so a sparse reply still counts as success.
                return@withContext BlindTranscriptionResult(
                    rawText = root.optString("raw_transcription", ""),
                    phoneticIpa = root.optString("phonetic_ipa", ""),
                    wordCount = root.optInt("word_count", 0),
                    acousticClarity = root.optInt("acoustic_clarity", 0),
                    detectedLanguage = root.optString("detected_language", "Unknown")
                )
            } catch (e: Exception) {
                lastError = e
                // Rate-limited responses get an extra pause before the next attempt
                if (e.message?.contains("429") == true) delay(2000)
            }
        }
        throw lastError ?: IOException("Unknown error in Blind Transcription")
    }

    suspend fun evaluateFullProcess(audioFile: File, targetText: String): ShadowingResult = withContext(Dispatchers.IO) {
        try {
            val blindResult = performBlindTranscription(audioFile)
            evaluateAgainstTarget(blindResult, targetText)
        } catch (e: Exception) {
            // Cancellation is not logged, but it still falls through to the fallback result.
            if (e !is CancellationException) {
                CrashReporter.logError(
                    throwable = e,
                    screen = "ShadowingScreen",
                    details = "Full Eval: $targetText"
                )
            }
            // Callers get an empty word list with "Error" instead of an exception.
            ShadowingResult(emptyList(), "Error")
        }
    }

    suspend fun evaluateSingleWord(audioFile: File, word: String): ShadowingWord = withContext(Dispatchers.IO) {
        try {
            val blindResult = performBlindTranscription(audioFile)
            val fullResult = evaluateAgainstTarget(blindResult, word)
            // Only the first graded word is kept. An empty list yields a ShadowingWord for the
            // requested word built with 0 and false and a not-recognized message.
            fullResult.words.firstOrNull() ?: ShadowingWord(word, 0, false, feedback = "لم يتم التعرف على الكلمة")
        } catch (e: Exception) {
            // Unlike evaluateFullProcess, this failure path does not report to CrashReporter.
            ShadowingWord(word, 0, false, feedback = "خطأ تقني")
        }
    }
}
