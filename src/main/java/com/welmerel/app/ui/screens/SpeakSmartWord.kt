/*
 * Looks a word up locally, publishes the result into the caller's state holders, then speaks it
 * and records it in history. The details and flags are set before the pause, so the UI can show
 * them before speech starts.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import com.welmerel.app.data.dictionary.offline.OfflineDictionaryRepository
import com.welmerel.app.data.repository.VocabularyRepository
import com.welmerel.app.data.repository.VocabularyWord
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.shared.tts.TtsHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun speakSmartWord(
    decodedWord: String?,
    tts: TtsHelper,
    mainViewModel: MainViewModel,
    isLoadingWord: MutableState<Boolean>,
    offlineDictionary: OfflineDictionaryRepository,
    vocabRepo: VocabularyRepository,
    wordDetails: MutableState<VocabularyWord?>,
    wordLookupDone: MutableState<Boolean>,
) {
    // Blank input and the literal text "null" end the call with no state change.
    if (decodedWord.isNullOrBlank() || decodedWord == "null") return

    isLoadingWord.value = true

    // Look the word up off the main thread
    val initialDetails = withContext(Dispatchers.IO) {
        resolveWordLocally(decodedWord, offlineDictionary, vocabRepo)
    }

    // Details may be null when neither source knows the word, yet lookup-done is still set.
    wordDetails.value = initialDetails
    wordLookupDone.value = true
    isLoadingWord.value = false

    // Waits 600 ms after the details are shown before speaking.
    delay(600)
    tts.speakPreview(decodedWord, null)

    // Always add to history after TTS is triggered
    mainViewModel.addToVocabHistory(decodedWord)
}
