/*
 * Answers offline dictionary queries from a local word database through the DAO. Every public call
 * runs on the IO dispatcher and reshapes DAO rows into shared DictionaryEntry and Meaning models
 * or into app-side LocalWord models. Lookups first resolve a term to a word id and then load that
 * word with its senses. Senses that lack an Arabic meaning become placeholder meanings only when
 * the caller asks for pending entries. Word picking narrows a level's words by interests and then
 * by exclusions, with a fallback at each step, and Arabic search input falls through to the AI
 * repository when the meaning search finds nothing.
 */
package com.welmerel.app.data.dictionary.offline

import com.welmerel.app.data.repository.AiRepository
import com.welmerel.app.data.repository.getArabicSuggestions
import com.welmerel.app.data.vocabulary.model.LocalMeaning
import com.welmerel.app.data.vocabulary.model.LocalWord
import com.welmerel.shared.data.dictionary.model.DictionaryEntry
import com.welmerel.shared.data.dictionary.model.Example
import com.welmerel.shared.data.dictionary.model.Meaning
import com.welmerel.shared.data.dictionary.offline.OfflineDictionaryDao
import com.welmerel.shared.data.dictionary.offline.OfflineDictionaryDatabase
import com.welmerel.shared.data.dictionary.offline.LinkedSentence
import com.welmerel.shared.data.dictionary.offline.OfflineSense
import com.welmerel.shared.data.dictionary.offline.OfflineWord
import com.welmerel.shared.data.dictionary.offline.OfflineWordWithSenses
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OfflineDictionaryRepository internal constructor(
    private val database: OfflineDictionaryDatabase,
    private val dao: OfflineDictionaryDao,
    private val aiRepository: AiRepository,
) {
    /**
     * Runs the database's getOrOpenDatabase call on the IO dispatcher and returns its result.
     */
    suspend fun dictionaryChannel() = withContext(Dispatchers.IO) {
        database.getOrOpenDatabase()
    }

    /**
     * Returns null for blank input, an unknown term or a missing word record. It also returns null
     * when no sense has an Arabic meaning and includePending is false.
     */
    suspend fun lookupEntry(word: String, includePending: Boolean): DictionaryEntry? = withContext(Dispatchers.IO) {
        val query = word.trim()
        if (query.isEmpty()) return@withContext null
        val wordId = dao.findWordIdByTerm(query) ?: return@withContext null
        val payload = dao.getWordWithSenses(wordId) ?: return@withContext null
        val lemma = payload.word

        // Senses with a non-blank Arabic meaning are used as they are, so their fallback is null
        // and is never reached.
        val realMeanings = payload.senses
            .filter { !it.meaningAr.isNullOrBlank() }
            .map { sense -> sense.toMeaning(fallbackMeaningAr = null) }

        // These are used only when no real meaning exists. At most two senses that have an English
        // definition but no Arabic meaning are kept, each carrying the pending text, so with three
        // such senses only the first two appear.
        val placeholderMeanings = payload.senses
            .filter { it.meaningAr.isNullOrBlank() && !it.defEn.isNullOrBlank() }
            .take(2)
            .map { sense -> sense.toMeaning(fallbackMeaningAr = PENDING_MEANING_AR) }

        // Synonyms from all senses are deduplicated in first-seen order. The headword in either
        // its lemma or display form is dropped, and the rest is capped at six.
        val synonyms = payload.senses
            .flatMap { it.synonyms }
            .toSet()
            .toList()
            .filter { it != lemma.lemma && it != lemma.display }
            .take(6)

        val meanings = when {
            realMeanings.isNotEmpty() -> realMeanings
            includePending && placeholderMeanings.isNotEmpty() -> placeholderMeanings
            // This is the last resort when includePending is set: one stub meaning whose part of
            // speech is the first item of pos uppercased, or Word when pos is empty.
            includePending -> listOf(
                Meaning(
                    partOfSpeech = lemma.pos.firstOrNull()?.uppercase() ?: "Word",
                    arabicMeaning = PENDING_MEANING_AR,
                    examples = emptyList(),
                    englishDefinition = null,
                    level = null
                )
            )
            else -> return@withContext null
        }

        DictionaryEntry(
            meanings = meanings,
            synonyms = synonyms,
            word = lemma.display,
            phonetic = lemma.ipa,
        )
    }

    /**
     * Unlike lookupEntry, this keeps only senses with an Arabic meaning and leaves examples and
     * synonyms empty. It returns an entry with an empty meaning list rather than null when no
     * sense qualifies.
     */
    suspend fun wordOfTheDay(): DictionaryEntry? = withContext(Dispatchers.IO) {
        val payload = dao.getWordOfDay() ?: return@withContext null
        val meanings = payload.senses
            .filter { !it.meaningAr.isNullOrBlank() }
            .map { sense ->
                Meaning(
                    partOfSpeech = sense.pos,
                    arabicMeaning = sense.meaningAr!!,
                    examples = emptyList(),
                )
            }
        DictionaryEntry(
            meanings = meanings,
            synonyms = emptyList(),
            word = payload.word.display,
            phonetic = payload.word.ipa,
        )
    }

    /**
     * Returns null when the level has no words. Otherwise the random pick is reloaded with its
     * senses, and that reload can itself return null.
     */
    suspend fun pickSmartWord(
        level: String,
        interests: List<String>,
        excludeWords: List<String>,
    ): OfflineWordWithSenses? = withContext(Dispatchers.IO) {
        val levelWords = dao.getWordsWithMeaningByLevel(level)
        if (levelWords.isEmpty()) return@withContext null

        val byInterest = if (interests.isNotEmpty()) {
            // Interests are trimmed and lowercased with the root locale, so "  Food " matches a
            // category key "FOOD".
            val normalizedInterests = interests.map { it.trim().lowercase(Locale.ROOT) }.toSet()
            val categoryMap = dao.getCategoryKeysByWord(level)
            val wordsByCategory = levelWords.filter { lemma ->
                val cats = categoryMap[lemma.id] ?: emptySet()
                cats.any { it.lowercase(Locale.ROOT) in normalizedInterests }
            }
            if (wordsByCategory.isNotEmpty()) {
                wordsByCategory
            } else {
                // This is the second pass: when no category matched, the level's synonyms are
                // compared against the interests instead. If that also matches nothing, the whole
                // level is used.
                val synonymMap = dao.getSynonymsByLevel(level)
                levelWords.filter { lemma ->
                    val values = synonymMap[lemma.id] ?: emptySet()
                    values.any { it.lowercase(Locale.ROOT) in normalizedInterests }
                }.ifEmpty { levelWords }
            }
        } else {
            levelWords
        }

        val filtered = byInterest.filter { lemma ->
            excludeWords.none { lemma.display.equals(it, ignoreCase = true) || lemma.lemma.equals(it, ignoreCase = true) }
        }
        // If the exclusions remove every candidate, the pick falls back to the interest-filtered
        // list, so an excluded word can still be returned.
        val picked = (filtered.ifEmpty { byInterest }).randomOrNull() ?: return@withContext null
        dao.getWordWithSenses(picked.id)
    }

    suspend fun availableLevels(): Set<String> = withContext(Dispatchers.IO) {
        dao.getLevels()
    }

    suspend fun categoriesForLevel(level: String): Set<String> = withContext(Dispatchers.IO) {
        dao.getCategoryKeysForLevel(level)
    }

    suspend fun categoriesWithNameForLevel(level: String): List<String> = withContext(Dispatchers.IO) {
        val byEn = dao.getCategoryNamesForLevel(level)
        // Returns the second element of each pair from the level's category names. When there are
        // none, it passes the collected values of the level's synonym map to getCategoryNames, and
        // an empty map yields an empty list.
        if (byEn.isNotEmpty()) byEn.map { it.second } else {
            val synonymsMap = dao.getSynonymsByLevel(level)
            val flatIds = synonymsMap.values.flatten().toSet()
            if (synonymsMap.isEmpty()) emptyList() else dao.getCategoryNames(flatIds).map { it.second }
        }
    }

    suspend fun getWordsByCategory(category: String): List<LocalWord> = withContext(Dispatchers.IO) {
        dao.getWordsByCategory(category).map { toLocalWordWithoutMeanings(it) }
    }

    suspend fun getWordsByLevel(level: String): List<LocalWord> = withContext(Dispatchers.IO) {
        dao.getWordsByLevel(level).map { toLocalWordWithoutMeanings(it) }
    }

    suspend fun getSearchSuggestions(query: String): List<String> = withContext(Dispatchers.IO) {
        val q = query.trim()
        // Queries shorter than two characters after trimming give no suggestions.
        if (q.length < 2) return@withContext emptyList()
        // Arabic input is matched against meanings, with AI suggestions as the last resort
        val isArabic = q.any { it in '\u0600'..'\u06FF' }
        if (!isArabic) {
            return@withContext dao.suggestWords(q)
        }
        // Only the first whitespace-separated word goes to the meaning search, while the AI call
        // receives the whole trimmed query.
        val firstToken = q.split(Regex("\\s+")).first()
        val matches = dao.searchByMeaning(firstToken)
        if (matches.isNotEmpty()) return@withContext matches
        aiRepository.getArabicSuggestions(q)
    }

    suspend fun getSmartSection(section: String): List<LocalWord> = withContext(Dispatchers.IO) {
        // Unknown section names produce an empty list. Only WordOfDay returns a word with
        // meanings; the other sections map words without meanings.
        when (section) {
            "WordOfDay" -> buildWordOfTheDay()?.let { listOf(it) } ?: emptyList()
            "Common" -> dao.searchWords("is_common = 1").map { toLocalWordWithoutMeanings(it) }
            "Daily" -> dao.searchWords("is_daily = 1").map { toLocalWordWithoutMeanings(it) }
            "Advanced" -> dao.searchWords("difficulty >= 4 AND level != 'EXT'").map { toLocalWordWithoutMeanings(it) }
            else -> emptyList()
        }
    }

    suspend fun getSentencesForWord(word: String): List<LinkedSentence> = withContext(Dispatchers.IO) {
        val query = word.trim()
        if (query.isEmpty()) return@withContext emptyList()
        // Blank input and unknown terms both give an empty list rather than null.
        val wordId = dao.findWordIdByTerm(query) ?: return@withContext emptyList()
        dao.getSentencesForWord(wordId)
    }

    /**
     * Meaning ids are positions starting at 1 among the kept senses, so the second kept sense gets
     * id 2 whatever its stored id. A missing English definition becomes an empty string.
     */
    private fun buildWordOfTheDay(): LocalWord? {
        val payload = dao.getWordOfDay() ?: return null
        val meanings = payload.senses
            .filter { !it.meaningAr.isNullOrBlank() }
            .mapIndexed { idx, sense ->
                LocalMeaning(
                    id = idx + 1,
                    wordId = payload.word.id,
                    partOfSpeech = sense.pos,
                    englishMeaning = sense.defEn.orEmpty(),
                    arabicMeaning = sense.meaningAr!!
                )
            }
        return toLocalWord(payload.word, meanings)
    }

    /**
     * A missing frequency rank becomes DEFAULT_FREQ, which is 1000.
     */
    private fun toLocalWord(lemma: OfflineWord, meanings: List<LocalMeaning>): LocalWord {
        return LocalWord(
            id = lemma.id,
            word = lemma.display,
            level = lemma.level,
            partOfSpeech = lemma.pos,
            difficulty = lemma.difficulty,
            frequencyRank = lemma.freq ?: DEFAULT_FREQ,
            isCommon = lemma.isCommon,
            isDailyUse = lemma.isDaily,
            isAmerican = lemma.isAmerican,
            isBritish = lemma.isBritish,
            meanings = meanings,
        )
    }

    private fun toLocalWordWithoutMeanings(lemma: OfflineWord): LocalWord = toLocalWord(lemma, emptyList())

    private fun OfflineSense.toMeaning(fallbackMeaningAr: String?): Meaning {
        // The fallback applies when meaningAr is null or blank.
        val localizedMeaning = meaningAr?.takeIf { it.isNotBlank() } ?: fallbackMeaningAr.orEmpty()
        // Each sense yields at most one example, and only when its English example is non-blank. A
        // missing Arabic example becomes an empty string.
        val examples = buildList {
            val en = exampleEn
            val ar = exampleAr
            if (!en.isNullOrBlank()) {
                add(Example(english = en, arabic = ar.orEmpty()))
            }
        }
        return Meaning(
            partOfSpeech = pos,
            arabicMeaning = localizedMeaning,
            examples = examples,
            englishDefinition = defEn,
            level = level,
        )
    }

    companion object {
        private const val DEFAULT_FREQ = 1000
        private const val SUGGESTION_LIMIT = 10
        /**
         * This text is shown as the Arabic meaning for senses or words whose translation is not
         * stored yet.
         */
        private const val PENDING_MEANING_AR = "هذه الكلمة مسجلة في القاموس، وترجمتها التفصيلية تُضاف في التحديث القادم 📚"
    }
}
