/*
 * Fetches writing topic proposals for a lesson, clearing the list first so a failed call leaves it
 * empty; the loading flag is reset in every case.
 */
package com.welmerel.app.viewmodel

import com.welmerel.app.data.repository.generateWritingTopicsProposal

suspend fun MainViewModel.fetchWritingProposals(lessonName: String, lessonExplanation: String) {
    _isLoading.value = true
    _writingProposals.value = emptyList()
    try {
        _writingProposals.value = aiRepository.generateWritingTopicsProposal(lessonName, lessonExplanation)
    } catch (e: Exception) {
        _errorMessage.value = e.message
    } finally {
        _isLoading.value = false
    }
}
