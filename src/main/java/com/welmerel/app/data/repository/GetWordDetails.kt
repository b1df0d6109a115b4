package com.welmerel.app.data.repository

import com.welmerel.app.data.models.ExampleSentence
import com.welmerel.app.data.models.WordDetails
import com.welmerel.app.utils.crash.CrashReporter
import org.json.JSONObject

/**
 * Returns details for [word]: meaning, usage and example sentences.
 * Examples with a blank sentence are skipped.
 * Failures are reported to [CrashReporter] and return null.
 */
internal suspend fun AiRepository.getWordDetails(word: String): WordDetails? { return try {
    val raw = aiFeature("wordDetails", mapOf("word" to word), true)
    // A null response returns null without reaching the catch, so it is not reported.
    val json = JSONObject(raw ?: return null)

    val examples = mutableListOf<ExampleSentence>()
    val arr = json.optJSONArray("examples")
    if (arr != null) {
        for (i in 0 until arr.length()) {
            // Bad entries are skipped one by one, so meaning and usage still load.
            val item = arr.optJSONObject(i) ?: continue
            val sentence = item.optString("sentence", "")
            val en = item.optString("translation", "")
            if (sentence.isNotBlank()) examples.add(ExampleSentence(sentence, en))
        }
    }

    // A missing meaning or usage becomes "", so the result may carry empty text.
    WordDetails(
        meaning = json.optString("meaning", ""),
        usage = json.optString("usage", ""),
        examples = examples,
    )
} catch (e: Exception) {
    e.message
    CrashReporter.reportException(null, e, "DictionaryScreen", "Word: $word")
    null
}
}
