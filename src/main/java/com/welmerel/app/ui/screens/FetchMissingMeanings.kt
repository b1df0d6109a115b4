/*
 * Fills a shared map with one Arabic meaning per history word, rerunning whenever the history list
 * changes. Each word is resolved by resolveWordLocally on the IO dispatcher, which tries the
 * offline dictionary first and falls back to the vocabulary repository.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.welmerel.app.data.dictionary.offline.OfflineDictionaryRepository
import com.welmerel.app.data.repository.VocabularyExample
import com.welmerel.app.data.repository.VocabularyRepository
import com.welmerel.app.data.repository.VocabularyWord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Looks up meanings for history words that have none yet */
@Composable
internal fun FetchMissingMeanings(
    wordHistory: List<String>,
    historyMeanings: androidx.compose.runtime.snapshots.SnapshotStateMap<String, String>,
    offlineDictionary: OfflineDictionaryRepository,
    vocabRepo: VocabularyRepository
) {
    // A new list cancels the running pass and starts a fresh one.
    LaunchedEffect(wordHistory) {
        withContext(Dispatchers.IO) {
            // Words already in the map are skipped, and words that got no meaning stay out of it,
            // so they are tried again on the next pass.
            val missing = wordHistory.filter { it !in historyMeanings }
            missing.forEach { word ->
                val local = resolveWordLocally(word, offlineDictionary, vocabRepo)
                // Only the first meaning is kept, and only if it is not blank.
                local?.arabicMeanings?.firstOrNull()?.takeIf { it.isNotBlank() }?.let { historyMeanings[word] = it }
            }
        }
    }
}

/**
 * The word's details without the network: the offline dictionary's entry when it has one, else the
 * bundled vocabulary index (the AI is skipped); null when neither knows the word.
 */
internal suspend fun resolveWordLocally(
    word: String,
    offlineDictionary: OfflineDictionaryRepository,
    vocabRepo: VocabularyRepository
): VocabularyWord? {
    // A lookup that throws counts as no entry, so the repository fallback runs instead.
    val entry = runCatching { offlineDictionary.lookupEntry(word, false) }.getOrNull()
    if (entry == null || entry.meanings.isEmpty()) return vocabRepo.getWordByString(word, true)
    val first = entry.meanings.first()
    // Level and part of speech come from the first meaning only, while meanings and examples are
    // gathered from all of them.
    return VocabularyWord(
        id = 0, word = entry.word, level = first.level ?: "", category = "", partOfSpeech = first.partOfSpeech,
        arabicMeanings = entry.meanings.map { it.arabicMeaning }.filter { it.isNotBlank() },
        examples = entry.meanings.flatMap { it.examples }.map { VocabularyExample(it.english, it.arabic) },
        synonyms = entry.synonyms, pronunciation = entry.phonetic ?: "", common = false, daily_use = false, formal = false
    )
}
