package com.welmerel.app.data.repository

import com.welmerel.app.data.models.ExampleSentence
import org.json.JSONObject

/**
 * Requests [count] more example sentences for [word].
 * Entries with a blank sentence are skipped. Returns empty list on failure.
 */
internal suspend fun AiRepository.getMoreExamples(word: String, count: Int): List<ExampleSentence> = try {
    val raw = aiFeature("moreExamples", mapOf("word" to word, "count" to count), true)
    // A missing "examples" key gives an empty list rather than an exception.
    val arr = JSONObject(raw ?: return emptyList()).optJSONArray("examples")
    val results = mutableListOf<ExampleSentence>()
    if (arr != null) {
        for (i in 0 until arr.length()) {
            // Non-object entries are skipped one by one instead of failing the whole list.
            val item = arr.optJSONObject(i) ?: continue
            val sentence = item.optString("sentence", "")
            val en = item.optString("translation", "")
            // The translation may be blank; the sentence may not.
            if (sentence.isNotBlank()) results.add(ExampleSentence(sentence, en))
        }
    }
    results
} catch (e: Exception) {
    e.message
    emptyList()
}
