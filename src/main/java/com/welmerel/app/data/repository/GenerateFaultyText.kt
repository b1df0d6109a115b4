/*
 * Returns the raw text of the generateFaultyText AI feature for a topic and difficulty, or null on
 * any exception.
 */
package com.welmerel.app.data.repository

internal suspend fun AiRepository.generateFaultyText(topic: String, difficulty: String): String? {
    return try {
        aiFeature(
            "generateFaultyText",
            mapOf("topic" to topic, "difficulty" to difficulty),
            false,
        ) as String?
    } catch (e: Exception) {
        e.message
        null
    }
}
