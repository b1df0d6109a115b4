/*
 * Adds a vocabulary word or updates its translation, matching existing entries case-insensitively.
 * It then saves locally, publishes the state, and uploads for non-guests.
 */
package com.welmerel.app.viewmodel

import com.welmerel.app.data.models.SavedWord
import kotlinx.coroutines.flow.first

suspend fun MainViewModel.saveWord(word: String, translation: String) {
        val uid = currentUserId() ?: "guest"
        val current = dataStore.getUserProgress(uid).first()
        val existing = current.savedWords.firstOrNull { it.word.equals(word, ignoreCase = true) }
        val updated = if (existing != null) {
            // Every case-insensitive match gets the new translation but keeps its stored spelling,
            // so saving "Hello" after "hello" leaves "hello".
            current.copy(savedWords = current.savedWords.map { sw ->
                if (sw.word.equals(word, ignoreCase = true)) sw.copy(translation = translation) else sw
            })
        } else {
            current.copy(savedWords = current.savedWords + SavedWord(
                word = word,
                translation = translation,
                savedAt = System.currentTimeMillis(),
                null
            ))
        }
        dataStore.saveProgress(uid, updated)
        _userProgress.value = updated
        if (uid != "guest") progressRepository.uploadProgress(uid, updated)
    }
