package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.welmerel.app.data.dictionary.offline.OfflineDictionaryRepository
import com.welmerel.app.data.repository.VocabularyRepository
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
    // Reruns when the list changes; words already in historyMeanings are skipped, so only new ones
    // are looked up.
    LaunchedEffect(wordHistory) {
        withContext(Dispatchers.IO) {
            val missing = wordHistory.filter { it !in historyMeanings }
            missing.forEach { word ->
                val local = resolveWordLocally(word, offlineDictionary, vocabRepo)
                // Only a non-blank first Arabic meaning is stored; other words stay missing and
                // are retried next run.
                local?.arabicMeanings?.firstOrNull()?.takeIf { it.isNotBlank() }?.let { historyMeanings[word] = it }
            }
        }
    }
}
