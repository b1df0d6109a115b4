/*
 * Grades a free-text answer through the gradeOpenAnswer AI feature. An answer under three
 * non-blank characters, or one with no letter or digit, fails without a call, and any exception
 * also yields false.
 */
package com.welmerel.app.data.repository

// ─── Open-ended answer (AI-graded) ───────────────────────────────────────────

internal suspend fun AiRepository.evaluateOpenEndedAnswer(question: String, answer: String): Boolean {
    if (answer.trim().length < 3 || !answer.any { it.isLetterOrDigit() }) return false
    return try {
        val text = aiFeature(
            "gradeOpenAnswer",
            mapOf("question" to question, "answer" to answer),
            false,
        ) as String? ?: ""
        // Both checks are needed because "INCORRECT" itself contains "CORRECT", so a reply of
        // "Incorrect." fails.
        text.contains("CORRECT", ignoreCase = true) && !text.contains("INCORRECT", ignoreCase = true)
    } catch (e: Exception) {
        e.message
        false
    }
}
