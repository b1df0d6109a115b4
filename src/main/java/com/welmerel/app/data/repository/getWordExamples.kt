/*
 * Sends the word and part of speech as the "wordExamples" request and parses the reply into a
 * JSONObject, or returns null.
 */
package com.welmerel.app.data.repository

import org.json.JSONObject

suspend fun AiRepository.getWordExamples(word: String, partOfSpeech: String): JSONObject? {
    return try {
        val variables = mapOf("word" to word, "partOfSpeech" to partOfSpeech)
        aiFeature("wordExamples", variables, true)?.let { JSONObject(it) }
    } catch (e: Exception) { null }
}
