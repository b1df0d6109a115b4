package com.welmerel.app.data.repository

import org.json.JSONObject

/**
 * Returns auto-complete suggestions in Arabic for [query].
 * Returns empty list on failure.
 */
internal suspend fun AiRepository.getArabicSuggestions(query: String): List<String> = try {
    val raw = aiFeature("arabicSuggestions", mapOf("query" to query), true)
    // A missing "suggestions" array or unreadable entry throws; the catch returns an empty list.
    val arr = JSONObject(raw ?: return emptyList()).getJSONArray("suggestions")
    val results = ArrayList<String>(arr.length())
    for (i in 0 until arr.length()) results.add(arr.getString(i))
    results
} catch (_: Exception) {
    emptyList()
}
