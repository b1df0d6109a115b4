/*
 * Serves vocabulary words by preferring an optional offline dictionary database and falling back
 * to an index built by VocabularyIndexer. Level, category and word-pick queries try the offline
 * dictionary first. A thrown error, a null dictionary or an empty result sends them to the index,
 * whose level and word maps are keyed by uppercased or lowercased trimmed text. Results from both
 * sources are turned into VocabularyWord. Single-word lookups read only the index and may fill
 * missing examples from AiRepository.
 */
package com.welmerel.app.data.repository

import android.content.Context
import com.welmerel.app.data.dictionary.offline.OfflineDictionaryRepository
import com.welmerel.app.data.vocabulary.indexing.VocabularyIndexer
import com.welmerel.app.data.vocabulary.model.LocalWord
import com.welmerel.shared.data.grammar.DictWordPos
import com.welmerel.shared.data.grammar.VocabularyLookup

/**
 * The offline dictionary is optional. When it is null, every method except
 * getCategoryOptionsForLevel answers from the index alone.
 */
class VocabularyRepository(
    context: Context,
    private val offlineDictionary: OfflineDictionaryRepository?
) : VocabularyLookup {

    private val indexer = VocabularyIndexer(context)

    private val aiRepository = AiRepository()

    override suspend fun lookupWord(text: String, skipAi: Boolean): DictWordPos? {
        // Only the part of speech is passed on, and the result is null when the text is not in the
        // index.
        return getWordByString(text, skipAi)?.let { DictWordPos(it.partOfSpeech) }
    }

    suspend fun getAvailableLevels(): Set<String> {
        // runCatching turns a failing database call into null, so an error and an empty set both
        // fall back to the index levels.
        val dbLevels = offlineDictionary?.runCatching { availableLevels() }?.getOrNull()
        if (!dbLevels.isNullOrEmpty()) {
            return dbLevels
        }

        return indexer.getIndex().levelIndex.keys
    }

    suspend fun getCategoriesForLevel(level: String): Set<String> {
        val dbCategories = offlineDictionary?.runCatching { categoriesForLevel(level) }?.getOrNull()
        if (!dbCategories.isNullOrEmpty()) {
            return dbCategories
        }

        // Index keys are uppercase, so " b1 " becomes "B1". Categories are lowercased before the
        // set is built, so "Food" and "food" count once.
        return indexer.getIndex().levelIndex[level.uppercase().trim()]
            ?.flatMap { it.categories }
            ?.map { it.lowercase().trim() }
            ?.toSet()
            ?: emptySet()
    }

    suspend fun getCategoryOptionsForLevel(level: String): List<String> {
        // Unlike the other queries, this one has no index fallback and gives an empty list on a
        // missing dictionary or a failed call.
        val offline = offlineDictionary ?: return emptyList()
        return offline.runCatching { categoriesWithNameForLevel(level) }.getOrNull().orEmpty()
    }

    suspend fun getSmartWord(
        level: String,
        categories: List<String>,
        excludedWords: List<String>,
    ): VocabularyWord? {
        val offline = offlineDictionary?.runCatching {
            pickSmartWord(level, categories, excludedWords)
        }?.getOrNull()

        if (offline != null) {
            val senses = offline.senses
            val entry = offline.word
            // The entry's first part of speech wins, then the first sense's, else an empty string.
            val partOfSpeech = entry.pos.firstOrNull()
                ?: senses.firstOrNull()?.pos
                ?: ""
            val arabicMeanings = senses
                .filter { !it.meaningAr.isNullOrBlank() }
                .map { it.meaningAr!! }
            val examples = senses
                .filter { !it.exampleEn.isNullOrBlank() }
                .map { VocabularyExample(it.exampleEn!!, it.exampleAr ?: "") }
            // The word itself is not listed among its own synonyms.
            val synonyms = senses
                .flatMap { it.synonyms }
                .distinct()
                .filter { it != entry.lemma && it != entry.display }
                .take(6)
            return VocabularyWord(
                id = entry.id,
                word = entry.display,
                level = entry.level,
                category = "",
                partOfSpeech = partOfSpeech,
                arabicMeanings = arabicMeanings,
                examples = examples,
                synonyms = synonyms,
                pronunciation = entry.ipa ?: "",
                common = entry.isCommon,
                daily_use = entry.isDaily,
                formal = false,
            )
        }

        // Reached when there is no offline dictionary, the pick threw, or it returned null.
        val index = indexer.getIndex()
        var candidates = index.levelIndex[level.uppercase().trim()].orEmpty()

        if (categories.isNotEmpty()) {
            val categoryMatches = candidates.filter { word ->
                word.categories.any { wordCategory ->
                    categories.any { selected -> selected.equals(wordCategory, ignoreCase = true) }
                }
            }
            // If no word matches the chosen categories, the whole level list is kept instead of
            // leaving nothing to pick.
            if (categoryMatches.isNotEmpty()) {
                candidates = categoryMatches
            }
        }

        // Exclusion compares whole words exactly, so case must match.
        val freshCandidates = candidates.filterNot { it.word in excludedWords }
        // Unexcluded words in the level come first, then any word in the level even if excluded,
        // then any indexed word. Null comes only from an empty index.
        val selected = when {
            freshCandidates.isNotEmpty() -> freshCandidates.random()
            candidates.isNotEmpty() -> candidates.random()
            else -> index.allWords.randomOrNull()
        }

        return selected?.let { toVocabularyWord(it) }
    }

    suspend fun getVocabularyForLevel(level: String): List<VocabularyWord> {
        val index = indexer.getIndex()
        val levelKey = level.uppercase().trim()
        return (index.levelIndex[levelKey] ?: emptyList()).map { word ->
            toVocabularyWord(word)
        }
    }

    suspend fun getWordByString(text: String, skipAi: Boolean): VocabularyWord? {
        val index = indexer.getIndex()
        // When several entries share a key, the first one is used.
        val word = index.wordsMap[text.lowercase().trim()]?.firstOrNull() ?: return null
        val mapped = toVocabularyWord(word)

        if (skipAi) return mapped
        // AI is asked only when the local word has no examples. Any exception keeps the local
        // result unchanged.
        if (mapped.examples.isNotEmpty()) return mapped

        return try {
            val results = aiRepository.getMoreExamples(text, 3)
            mapped.withExamples(results.map { VocabularyExample(it.sentence, it.translation) })
        } catch (_: Exception) {
            mapped
        }
    }

    companion object {
        fun toVocabularyWord(w: LocalWord): VocabularyWord {
            // Examples from all meanings are flattened in meaning order, while synonyms and
            // pronunciation are always left empty for indexed words.
            val allExamples = w.meanings.flatMap { it.examples }.map { VocabularyExample(it.english, it.arabic) }
            return VocabularyWord(
                id = w.id,
                word = w.word,
                level = w.level,
                category = w.categories.firstOrNull() ?: "",
                partOfSpeech = w.partOfSpeech.firstOrNull() ?: "",
                arabicMeanings = w.meanings.map { it.arabicMeaning },
                examples = allExamples,
                synonyms = emptyList(),
                pronunciation = "",
                common = w.isCommon,
                daily_use = w.isDailyUse,
                formal = false,
            )
        }
    }
}
