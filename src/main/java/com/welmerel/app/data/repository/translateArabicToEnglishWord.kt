/*
 * Reads the "english" field from the JSON reply, and returns null when there is no reply, the
 * field is absent, or parsing throws.
 */
package com.welmerel.app.data.repository

import org.json.JSONObject

/**
 * Translates an Arabic word to English. Uses the "arabicToEnglishWord" request.
 */
suspend fun AiRepository.translateArabicToEnglishWord(arabicWord: String): String? {
    return try {
        val variables = mapOf("arabicWord" to arabicWord)
        val response = aiFeature("arabicToEnglishWord", variables, true)
        response?.let {
            val json = JSONObject(it)
            if (json.has("english")) json.getString("english") else null
        }
    } catch (e: Exception) {
        null
    }
}
