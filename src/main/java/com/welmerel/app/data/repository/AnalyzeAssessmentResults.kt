/*
 * Builds a per-topic accuracy summary from answered quiz questions, sends it to the
 * analyzeAssessmentResults AI feature and parses the JSON reply into AssessmentResults dated now;
 * any failure yields null.
 */
package com.welmerel.app.data.repository

import com.welmerel.app.data.models.AssessmentResults
import org.json.JSONObject

suspend fun AiRepository.analyzeAssessment(answeredQuestions: List<Pair<QuizQuestionAi, Boolean>>): AssessmentResults? {
    // Questions with a blank topic are grouped under their word. Accuracy is truncated, so 2
    // correct out of 3 gives 66.6 and then 66.
    val summary = answeredQuestions
        .groupBy { it.first.topic.ifBlank { it.first.word } }
        .mapValues { entry ->
            val correct = entry.value.count { it.second }
            val total = entry.value.size
            if (total > 0) (correct.toFloat() / total * 100).toInt() else 0
        }
        .entries.joinToString("\n") { "Topic: ${it.key}, Accuracy: ${it.value}%" }

    val raw = try {
        aiFeature("analyzeAssessmentResults", mapOf("resultsSummary" to summary), true)
    } catch (e: Exception) { null }

    return try {
        // A null reply returns null. A missing level or array key throws here and also ends in
        // null.
        val obj = JSONObject(raw ?: return null)
        AssessmentResults(
            level = obj.getString("level"),
            strengths = (0 until obj.getJSONArray("strengths").length()).map { obj.getJSONArray("strengths").getString(it) },
            weaknesses = (0 until obj.getJSONArray("weaknesses").length()).map { obj.getJSONArray("weaknesses").getString(it) },
            recurringErrors = (0 until obj.getJSONArray("recurringErrors").length()).map { obj.getJSONArray("recurringErrors").getString(it) },
            date = System.currentTimeMillis()
        )
    } catch (e: Exception) {
        null
    }
}
