package com.welmerel.app.data.repository

import org.json.JSONObject

/**
 * Generates a short English+Arabic story pair that uses the given [words].
 * Returns Pair(storyEn, storyAr), or null if either story is blank or on any failure.
 */
internal suspend fun AiRepository.generateStoryFromWords(words: List<String>): Pair<String, String>? = try {
    val raw = aiFeature(
        "storyFromWords",
        mapOf("words" to words),
        true,
    )
    // A null response returns null; malformed JSON throws and the catch turns it into null.
    val json = JSONObject(raw ?: return null)
    val en = json.optString("story_en", "")
    val ar = json.optString("story_ar", "")
    // A pair is returned only when both stories are non-blank.
    if (en.isNotBlank() && ar.isNotBlank()) Pair(en, ar) else null
} catch (e: Exception) {
    e.message
    null
}
