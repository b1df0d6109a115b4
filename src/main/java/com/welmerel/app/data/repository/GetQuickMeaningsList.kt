package com.welmerel.app.data.repository

import org.json.JSONObject

/**
 * Returns a list of quick meanings for [word].
 * Returns empty list on failure or when no meanings are present.
 */
internal suspend fun AiRepository.getQuickMeaningsList(word: String): List<String> = try {
    val raw = aiFeature(
        "quickMeanings",
        mapOf("word" to word),
        true,
    )
    // Malformed JSON throws and is caught as an empty list.
    val json = JSONObject(raw ?: return emptyList())
    // An absent "meanings" array gives an empty list without throwing.
    val arr = json.optJSONArray("meanings") ?: return emptyList()
    (0 until arr.length()).map { arr.optString(it) }
} catch (e: Exception) {
    e.message
    emptyList()
}
