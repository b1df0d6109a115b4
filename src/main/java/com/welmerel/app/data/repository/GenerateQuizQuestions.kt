/*
 * Requests a quiz over the given words from the generateQuiz AI feature and parses the reply's
 * questions array into QuizQuestionAi items. Unlike the optional fields, a missing questions
 * array, word or question throws. The catch turns that into an empty list, so a single malformed
 * entry discards the whole quiz.
 */
package com.welmerel.app.data.repository

import org.json.JSONObject

internal suspend fun AiRepository.generateQuizQuestions(words: List<String>): List<QuizQuestionAi> {
    return try {
        val text = aiFeature("generateQuiz", mapOf("words" to words), true) as String?
            ?: return emptyList()
        val arr = JSONObject(text).getJSONArray("questions")
        buildList {
            for (i in 0 until arr.length()) {
                val q = arr.getJSONObject(i)
                val type = q.optString("type", "multiple_choice")

                val optionsList = if (q.has("options"))
                    (0 until q.getJSONArray("options").length()).map { q.getJSONArray("options").getString(it) }
                else emptyList()

                // Unlike the placement parser, this one derives no scrambled list from
                // correctAnswer.
                val scrambledList = if (q.has("scrambledItems"))
                    (0 until q.getJSONArray("scrambledItems").length())
                        .map { q.getJSONArray("scrambledItems").getString(it) }
                else emptyList()

                // Scrambled types need items and choice types need options. An entry of any other
                // type, such as "matching", fails both checks and is skipped.
                val hasItems = (type == "scrambled_word" || type == "scrambled_sentence") && scrambledList.isNotEmpty()
                val hasOptions = (type == "multiple_choice" || type == "translation") && optionsList.isNotEmpty()
                if (!hasItems && !hasOptions) continue

                add(
                    QuizQuestionAi(
                        word = q.getString("word"),
                        type = type,
                        question = q.getString("question"),
                        sentence = q.optString("sentence", ""),
                        options = optionsList,
                        correctIndex = q.optInt("correctIndex", -1),
                        correctAnswer = q.optString("correctAnswer", ""),
                        scrambledItems = scrambledList,
                    )
                )
            }
        }
    } catch (e: Exception) {
        e.message
        emptyList()
    }
}
