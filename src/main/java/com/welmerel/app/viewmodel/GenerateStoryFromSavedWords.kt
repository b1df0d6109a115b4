/*
 * Requests an AI story built from the given words, stores the story or the error message, then
 * clears the loading flag.
 */
package com.welmerel.app.viewmodel

import com.welmerel.app.data.repository.generateStoryFromWords

internal suspend fun MainViewModel.generateStoryFromSavedWords(words: List<String>) {
    isLoading.value = true
    try {
        generatedStory.value = aiRepository.generateStoryFromWords(words)
    } catch (e: Exception) {
        errorMessage.value = e.message
    } finally {
        isLoading.value = false
    }
}
