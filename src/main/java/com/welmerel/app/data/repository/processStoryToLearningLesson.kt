/*
 * Sends a story's title, content, target level and difficulty mode as the "storyToLesson" request,
 * then maps the JSON reply onto StoryProcessingResponse through JsonConfig.
 */
package com.welmerel.app.data.repository

import json.JsonConfig

suspend fun AiRepository.processStoryToLearningLesson(
    originalTitle: String,
    originalContent: String,
    targetLevel: String,
    difficultyMode: String
): StoryProcessingResponse? {
    return try {
        val variables = mapOf(
            "originalTitle" to originalTitle,
            "originalContent" to originalContent,
            "targetLevel" to targetLevel,
            "difficultyMode" to difficultyMode
        )
        val responseString = aiFeature("storyToLesson", variables, true)
        if (responseString != null) {
            JsonConfig().fromJson(StoryProcessingResponse::class.java, responseString)
        } else {
            null
        }
    } catch (e: Exception) {
        // A null reply and any exception from the request or the JSON mapping both produce null.
        null
    }
}
