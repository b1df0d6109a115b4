/*
 * Loads quick meanings for a word into _aiMeaningsList, leaving an empty list on an exception; the
 * finally block always clears the loading flag.
 */
package com.welmerel.app.viewmodel

import com.welmerel.app.data.repository.getQuickMeaningsList

suspend fun MainViewModel.fetchAiMeaningsOptions(word: String) {
    _isLoading.value = true
    try {
        val options = aiRepository.getQuickMeaningsList(word)
        _aiMeaningsList.value = options
    } catch (e: Exception) {
        _aiMeaningsList.value = emptyList()
    } finally {
        _isLoading.value = false
    }
}
