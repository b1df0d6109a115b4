/*
 * Fills in the meaning, usage and examples of a saved word, first from the local vocabulary lookup
 * and then from the AI repository. When the two are merged, vocabulary meanings take priority.
 * While the fetch runs, the word sits in the loading set, and the finally block removes it on
 * every exit path. The merged details are persisted only after an AI result arrives.
 */
package com.welmerel.app.viewmodel

import com.welmerel.app.data.repository.getWordDetails
import com.welmerel.app.data.models.ExampleSentence
import com.welmerel.app.data.models.WordDetails

suspend fun MainViewModel.fetchWordDetails(word: String) {
    val existingSaved = _userProgress.value.savedWords.firstOrNull { it.word.equals(word, ignoreCase = true) }
    val existing = existingSaved?.details
    // Returns before any loading state is touched when a saved copy, matched ignoring case,
    // already has a usage that passes isValidDefinition.
    if (existing != null && isValidDefinition(existing.usage))
        return

    _loadingWords.value = _loadingWords.value + word
    try {
        // A failed vocabulary lookup is treated as no match.
        val vocabMatch = runCatching { vocabRepository.getWordByString(word, true) }.getOrNull()
        if (vocabMatch != null) {
            // Applies the vocabulary data straight away, so the saved word shows it even if the AI
            // call returns null and the function exits at the next step without persisting.
            updateMatchingSavedWords(word) { saved ->
                val baseDetails = saved.details
                // The learner reads the word's Arabic meanings.
                val meaning = when {
                    vocabMatch.arabicMeanings.isNotEmpty() -> vocabMatch.arabicMeanings.joinToString(", ")
                    else -> baseDetails?.meaning ?: ""
                }
                val firstExample = vocabMatch.examples.firstOrNull()
                val usage = when {
                    firstExample != null ->
                        "Example: \"${firstExample.english}\"\n${firstExample.arabic}"
                    else -> baseDetails?.usage ?: ""
                }
                val examples = vocabMatch.examples.take(2).map {
                    ExampleSentence(it.english, it.arabic)
                }.ifEmpty { baseDetails?.examples ?: emptyList() }
                saved.copy(
                    details = (baseDetails ?: WordDetails("", "", emptyList())).copy(
                        meaning = meaning.ifBlank { baseDetails?.meaning ?: "" },
                        usage = usage.ifBlank { baseDetails?.usage ?: "" },
                        examples = examples
                    )
                )
            }
        }
        val details = aiRepository.getWordDetails(word) ?: return
        // Vocabulary data wins for the meaning; the AI fills what is missing.
        val vocabMeaning = vocabMatch?.arabicMeanings?.joinToString(", ") ?: ""
        val vocabExamples = vocabMatch?.examples?.map { ExampleSentence(it.english, it.arabic) } ?: emptyList()
        val meaning = vocabMeaning.ifBlank { details.meaning }
        // Usage falls back in order: a valid AI usage, then one built from the vocabulary part of
        // speech and first example, then the raw AI usage even if it is invalid.
        val usage = details.usage.takeIf { isValidDefinition(it) }
            ?: vocabMatch?.let { buildVocabUsage(word, it.partOfSpeech, it.examples.firstOrNull()) }
            ?: details.usage
        val examples = details.examples.ifEmpty { vocabExamples }.take(2)
        val merged = WordDetails(meaning, usage, examples)
        updateMatchingSavedWords(word) { saved -> saved.copy(details = merged) }
        persistSavedWords()
    } catch (e: Exception) {
        _errorMessage.value = e.message
    } finally {
        _loadingWords.value = _loadingWords.value - word
    }
}
