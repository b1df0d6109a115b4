package com.welmerel.app.data.repository

import org.json.JSONObject

/**
 * Returns synonyms for the given word.
 * Returns empty list on failure.
 */
internal suspend fun AiRepository.getSynonyms(
    word: String
): List<String> = try {
    val raw = aiFeature("wordSynonyms", mapOf("word" to word), true)
    // A missing "synonyms" key throws, and the catch turns it into an empty list.
    val arr = JSONObject(raw ?: return emptyList()).getJSONArray("synonyms")
    val results = ArrayList<String>(arr.length())
    for (i in 0 until arr.length()) results.add(arr.getString(i))
    results
} catch (_: Exception) {
    emptyList()
}
