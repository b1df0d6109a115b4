/*
 * Appends AI-generated examples to every saved word matching the given word and persists them,
 * keeping the word in the loading set meanwhile.
 */
package com.welmerel.app.viewmodel

import com.welmerel.app.data.models.WordDetails
import com.welmerel.app.data.repository.getMoreExamples

internal suspend fun MainViewModel.fetchMoreExamples(
    word: String,
    count: Int,
) {
    _loadingWords.value = _loadingWords.value + word
    try {
        val examples = aiRepository.getMoreExamples(word, count)
        if (examples.isEmpty()) return
        // Null details fall back to a default WordDetails before the new examples are appended.
        updateMatchingSavedWords(word) { old ->
            old.copy(details = (old.details ?: WordDetails()).let { it.copy(examples = it.examples + examples) })
        }
        persistSavedWords()
    } catch (e: Exception) {
        _errorMessage.value = e.message
    } finally {
        // Runs on every exit, including the empty-result return.
        _loadingWords.value = _loadingWords.value - word
    }
}
