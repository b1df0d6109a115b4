/*
 * Sends recorded WAV audio and its target sentence to the evaluateShadowing feature of the Gemini
 * client and turns the JSON reply into a ShadowingAudioEvaluation of per-word scores and phoneme
 * errors. The audio is base64-encoded before the call. The reply is then passed through
 * extractJsonObject and parsed field by field. Audio that is too short, a null extraction result,
 * a missing words array or any thrown exception all yield null.
 */
package com.welmerel.app.data.repository

import org.json.JSONObject

// ─── Shadowing (server-side phoneme scoring) ─────────────────────────────────

internal suspend fun AiRepository.evaluateShadowingAudio(
    wavAudio: ByteArray,
    targetText: String,
): ShadowingAudioEvaluation? {
    return try {
        // Recordings under 1600 bytes are rejected before any network call is made.
        if (wavAudio.size < 1600) return null

        val client = getGeminiClient()
        val audioBase64 = client.encodeToBase64(wavAudio)
        val response = client.generate(
            feature = "evaluateShadowing",
            params = mapOf("audioBase64" to audioBase64, "targetText" to targetText),
        ) as String?

        val jsonString = extractJsonObject(response) ?: return null
        val json = JSONObject(jsonString)
        val wordsArray = json.optJSONArray("words") ?: return null

        val transcription = json.optString("transcription").trim()
        // Scores are clamped to 0–100, so 130 becomes 100 and -5 becomes 0, and a missing score
        // counts as 0.
        val fluencyScore = json.optInt("fluency_score", 0).coerceIn(0, 100)

        val words = buildList(wordsArray.length()) {
            for (i in 0 until wordsArray.length()) {
                val obj = wordsArray.getJSONObject(i)
                val wordScore = obj.optInt("score", 0).coerceIn(0, 100)
                // A word without a phoneme_errors array gets an empty error list instead of
                // failing, and blank feedback is replaced by a fixed fallback string.
                val errorsArray = obj.optJSONArray("phoneme_errors")
                val phonemeErrors = buildList {
                    if (errorsArray != null) {
                        for (j in 0 until errorsArray.length()) {
                            val errObj = errorsArray.getJSONObject(j)
                            add(
                                AudioPhonemeError(
                                    sound = errObj.optString("sound"),
                                    correction = errObj.optString("correction"),
                                )
                            )
                        }
                    }
                }
                add(
                    AudioWordEvaluation(
                        score = wordScore,
                        word = obj.optString("word"),
                        feedback = obj.optString("feedback").ifBlank { "لم يُنطق بوضوح" },
                        phonemeErrors = phonemeErrors,
                        isDetected = obj.optBoolean("is_detected", false),
                    )
                )
            }
        }

        ShadowingAudioEvaluation(
            fluencyScore = fluencyScore,
            transcription = transcription,
            words = words,
        )
    } catch (e: Exception) {
        e.message
        null
    }
}
