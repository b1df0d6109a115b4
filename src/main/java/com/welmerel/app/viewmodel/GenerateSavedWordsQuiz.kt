/*
 * Builds an AI quiz from up to ten randomly chosen saved words, and refuses when fewer than three
 * words are saved.
 */
package com.welmerel.app.viewmodel

import com.welmerel.app.data.repository.generateQuizQuestions

internal suspend fun MainViewModel.generateSavedWordsQuiz() {
    val savedWordsList = userProgress.value.savedWords.map { it.word }
    // With two saved words, the method returns here before any loading flag is set.
    if (savedWordsList.size < 3) {
        errorMessage.value = "يجب حفظ 3 كلمات"
        return
    }

    isQuizLoading.value = true
    try {
        val shuffled = savedWordsList.shuffled().take(10)
        quizQuestionsAi.value = aiRepository.generateQuizQuestions(shuffled)
    } catch (e: Exception) {
        errorMessage.value = e.message
    } finally {
        isQuizLoading.value = false
    }
}
