/*
 * Asks the placementQuestions AI feature for count questions on the given topics and turns the
 * JSON reply into QuizQuestionAi items for one assessment section. Each entry of the questions
 * array is checked on its own. Entries that are not objects or fail validation are skipped, so the
 * result may hold fewer than count items. A null reply, a missing array or any exception gives an
 * empty list.
 */
package com.welmerel.app.data.repository

import org.json.JSONObject

internal suspend fun AiRepository.generateAssessmentQuestionsForSection(
    sectionName: String,
    topics: List<String>,
    count: Int,
    sectionId: String,
): List<QuizQuestionAi> {
    return try {
        val responseText = aiFeature(
            "placementQuestions",
            mapOf("sectionName" to sectionName, "topics" to topics, "count" to count),
            true,
        ) as String? ?: return emptyList()

        val json = JSONObject(responseText)
        val arr = json.optJSONArray("questions") ?: return emptyList()

        buildList {
            for (i in 0 until arr.length()) {
                val q = arr.optJSONObject(i) ?: continue
                // Entries without a type are treated as multiple_choice.
                val type = q.optString("type", "multiple_choice")

                val optionsList = if (q.has("options"))
                    (0 until q.getJSONArray("options").length()).map { q.getJSONArray("options").getString(it) }
                else emptyList()

                val scrambledList = when {
                    q.has("scrambledItems") ->
                        (0 until q.getJSONArray("scrambledItems").length())
                            .map { q.getJSONArray("scrambledItems").getString(it) }
                    type == "scrambled_sentence" ->
                        q.optString("correctAnswer", "").split(" ").filter { it.isNotBlank() }.shuffled()
                    else -> emptyList()
                }

                // A scrambled_sentence passes if it has items or a correctAnswer key, and every
                // other type needs at least two options.
                val valid = when {
                    type == "scrambled_sentence" -> scrambledList.isNotEmpty() || q.has("correctAnswer")
                    else -> optionsList.size >= 2
                }
                if (!valid) continue

                // A missing word falls back to a random topic, or to "General" when topics is
                // empty.
                add(
                    QuizQuestionAi(
                        word = q.optString("word", topics.randomOrNull() ?: "General"),
                        type = type,
                        question = q.optString("question", ""),
                        options = optionsList,
                        correctIndex = q.optInt("correctIndex", -1),
                        correctAnswer = q.optString("correctAnswer", ""),
                        scrambledItems = scrambledList.ifEmpty {
                            if (type == "scrambled_sentence") {
                                q.optString("correctAnswer", "").split(" ").shuffled()
                            } else emptyList()
                        },
                    )
                )
            }
        }
    } catch (e: Exception) {
        e.message
        emptyList()
    }
}
