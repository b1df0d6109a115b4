/*
 * Sends WAV bytes Base64-encoded through the Gemini client's "transcribeShadowing" request and
 * returns the trimmed "transcription" field of the JSON object found in the reply.
 */
package com.welmerel.app.data.repository

import org.json.JSONObject

suspend fun AiRepository.transcribeShadowingAudio(wavAudio: ByteArray): String? {
    return try {
        // Audio shorter than 1600 bytes returns null before the client is called.
        if (wavAudio.size < 1600) return null
        val gemini = getGeminiClient()
        val base64Audio = gemini.encodeToBase64(wavAudio)
        val variables = mapOf("audioBase64" to base64Audio)
        val responseString = gemini.generate("transcribeShadowing", variables)
        val cleanJson =
            extractJsonObject(responseString)
                ?: return null
        val json = JSONObject(cleanJson)
        // If the field is missing, optString gives an empty string rather than null.
        val transcription = json.optString("transcription")
        transcription.trim()
    } catch (e: Exception) {
        null
    }
}
