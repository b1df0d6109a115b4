/*
 * Asks the AI repository for a faulty text on a topic and difficulty, then publishes the result or
 * the exception message.
 */
package com.welmerel.app.viewmodel

import com.welmerel.app.data.repository.generateFaultyText

internal suspend fun MainViewModel.generateFaultyText(
    topic: String,
    difficulty: String,
) {
    isLoading.value = true
    try {
        generatedFaultyText.value = aiRepository.generateFaultyText(topic, difficulty)
    } catch (e: Exception) {
        errorMessage.value = e.message
    } finally {
        isLoading.value = false
    }
}
