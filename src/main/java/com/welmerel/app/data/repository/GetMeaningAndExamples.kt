package com.welmerel.app.data.repository

import org.json.JSONObject

/**
 * Returns the JSON response with the meaning and examples for [word],
 * using its [partOfSpeech] and [englishDefinition]. Returns null on failure.
 */
internal suspend fun AiRepository.getMeaningAndExamples(
    word: String,
    partOfSpeech: String,
    englishDefinition: String,
): JSONObject? { return try {
    val raw = aiFeature(
        "meaningAndExamples",
        mapOf(
            "word" to word,
            "partOfSpeech" to partOfSpeech,
            "englishDefinition" to englishDefinition,
        ),
        true,
    )
    // The object is returned unchecked, so any expected field may be absent.
    JSONObject(raw ?: return null)
} catch (_: Exception) {
    null
}
}
