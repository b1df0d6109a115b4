/*
 * Loads the available vocabulary levels, then refreshes word and sentence categories for the
 * levels in the user's settings.
 */
package com.welmerel.app.viewmodel

/**
 * يحمّل مستويات المفردات المتاحة.
 */
internal suspend fun MainViewModel.loadVocabularyStats() {
    val levels = vocabRepository.getAvailableLevels()
    availableLevels.value = levels
    updateCategoriesForLevel(userProgress.value.vocabularySettings.level)
    refreshSentenceCategories(userProgress.value.sentenceSettings.level)
}
