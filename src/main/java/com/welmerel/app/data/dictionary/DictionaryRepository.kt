/*
 * Looks up a word and returns it as a Result, trying sources in a fixed order: the offline
 * dictionary, then the local cache, then the remote API enriched by AI calls, with an AI-only
 * translation when the API has nothing. Input containing a space skips the cache and API and is
 * translated as a whole paragraph. Entries built from the API are written to the DAO, so a later
 * lookup of the same lowercased word is served from the cache. Any thrown exception ends in a
 * second offline lookup, with includePending set to true, before the error is returned.
 */
package com.welmerel.app.data.dictionary

import com.welmerel.app.data.dictionary.offline.OfflineDictionaryRepository
import com.welmerel.app.data.dictionary.remote.DictionaryApiService
import com.welmerel.app.data.repository.AiRepository
import com.welmerel.app.data.repository.getMeaningAndExamples
import com.welmerel.app.data.repository.getSynonyms
import com.welmerel.app.data.repository.getWordExamples
import com.welmerel.app.data.repository.translateArabicToEnglishWord
import com.welmerel.app.data.repository.translateDictionaryText
import com.welmerel.shared.data.dictionary.local.DictionaryDao
import com.welmerel.shared.data.dictionary.model.DictionaryEntry
import com.welmerel.shared.data.dictionary.model.Example
import com.welmerel.shared.data.dictionary.model.Meaning
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DictionaryRepository(
    private val apiService: DictionaryApiService,
    private val dictionaryDao: DictionaryDao,
    private val aiRepository: AiRepository,
    private val offlineRepository: OfflineDictionaryRepository
) {

    /**
     * Parses the AI reply as an "examples" array of objects with "en" and "ar" strings. A null
     * reply or any parse error yields an empty list instead of throwing.
     */
    private suspend fun generateExamplesWithAI(word: String, meaning: String): List<Example> {
        return try {
            val json = aiRepository.getWordExamples(word, meaning) ?: return emptyList()
            val examples = json.getJSONArray("examples")
            (0 until examples.length()).map {
                val obj = examples.getJSONObject(it)
                Example(obj.getString("en"), obj.getString("ar"))
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    private suspend fun translateWithAi(text: String, isParagraph: Boolean): String {
        return aiRepository.translateDictionaryText(text, isParagraph)
    }

    /**
     * Runs on the IO dispatcher. query is a var because an Arabic word is replaced by its English
     * translation, and that replaced value is what the cache, the API and the final offline
     * fallback all see.
     */
    suspend fun getWordInfo(word: String): Result<DictionaryEntry> = withContext(Dispatchers.IO) {
        var query = word.trim()

        try {
            // runCatching means a failing offline source falls through to the online path instead
            // of reaching the outer catch.
            val offlineEntry = runCatching { offlineRepository.lookupEntry(query, includePending = false) }.getOrNull()
            if (offlineEntry != null) {
                return@withContext Result.success(offlineEntry)
            }

            if (!query.contains(" ")) {
                // An Arabic single word is first translated to its English headword
                val isArabic = query.any { it in '\u0600'..'\u06FF' }
                if (isArabic) {
                    val enWord = aiRepository.translateArabicToEnglishWord(query)
                    if (enWord != null) {
                        query = enWord
                    } else {
                        return@withContext Result.failure(Exception("لم نتمكن من العثور على ترجمة لهذه الكلمة"))
                    }
                }
            } else {
                // Input with a space returns at once with a single "Translation" meaning that
                // holds whatever text comes back, and nothing is cached for it.
                val arabicTranslation = aiRepository.translateDictionaryText(query, true)
                return@withContext Result.success(
                    DictionaryEntry(
                        query,
                        null,
                        arrayListOf(Meaning("Translation", arabicTranslation, emptyList(), null, null)),
                        emptyList()
                    )
                )
            }

            // The cache key is lowercased, so "Apple" and "apple" hit the same stored entry.
            val cached = dictionaryDao.findEntry(query.lowercase())
            if (cached != null) return@withContext Result.success(cached)

            // A failing API request is treated like an empty response
            val response = try {
                apiService.fetchEntries(query)
            } catch (e: Exception) {
                emptyList()
            }
            if (response.isEmpty()) {
                // With no API entry the word is translated directly in non-paragraph mode. Only a
                // blank result ends in the not-found failure below.
                val directTranslation = aiRepository.translateDictionaryText(query, false)
                if (directTranslation.isNotBlank()) {
                    return@withContext Result.success(
                        DictionaryEntry(
                            query,
                            "الترجمة الذكية",
                            arrayListOf(Meaning("AI Translation", directTranslation, emptyList(), null, null)),
                            emptyList()
                        )
                    )
                }
                return@withContext Result.failure(Exception("لم يتم العثور على الكلمة"))
            }

            val entry = response[0]
            // At most four parts of speech are processed, each with its own sequential AI calls,
            // so an API entry with six meanings yields four Meaning objects. Only the first
            // definition of each feeds the AI request and the fallback translation.
            val meanings = entry.meanings.take(4).map { meaningDto ->
                val firstDefinition = meaningDto.definitions.firstOrNull()?.definition ?: ""
                val aiData = aiRepository.getMeaningAndExamples(entry.word, meaningDto.partOfSpeech, firstDefinition)

                // The fallback translation runs when aiData is null or gives a blank or missing
                // Arabic meaning.
                val arabicMeaning = aiData?.optString("arabic_meaning")?.takeIf { it.isNotBlank() }
                    ?: if (firstDefinition.isNotBlank()) {
                        translateWithAi(firstDefinition, false)
                    } else {
                        translateWithAi(entry.word, false)
                    }

                val examples = mutableListOf<Example>()
                // AI examples take precedence over API ones. An item without "en" or "ar" throws
                // out of this map into the outer catch, so the whole lookup falls back to the
                // offline dictionary.
                if (aiData != null && aiData.has("examples")) {
                    val arr = aiData.getJSONArray("examples")
                    for (i in 0 until arr.length()) {
                        val obj = arr.getJSONObject(i)
                        examples.add(Example(obj.getString("en"), obj.getString("ar")))
                    }
                } else {
                    // Only non-blank API example sentences count, and at most two are kept, each
                    // paired with its AI translation in paragraph mode.
                    val apiExamples = meaningDto.definitions.mapNotNull { it.example }.filter { it.isNotBlank() }
                    if (apiExamples.isNotEmpty()) {
                        apiExamples.take(2).forEach { ex ->
                            examples.add(Example(ex, translateWithAi(ex, true)))
                        }
                    } else {
                        try {
                            examples.addAll(generateExamplesWithAI(entry.word, meaningDto.partOfSpeech))
                        } catch (e: Exception) {
                            // the meaning is kept without examples
                        }
                    }
                }

                Meaning(
                    partOfSpeech = meaningDto.partOfSpeech,
                    arabicMeaning = arabicMeaning,
                    examples = examples
                )
            }

            // Synonyms are pooled across all meanings and deduplicated. AI synonyms are requested
            // only when that pool is empty, and if that call throws, the empty pool is kept.
            val allApiSynonyms = entry.meanings.flatMap { it.synonyms ?: emptyList() }.distinct()
            val synonymsList = allApiSynonyms.ifEmpty {
                try {
                    aiRepository.getSynonyms(entry.word)
                } catch (e: Exception) {
                    allApiSynonyms
                }
            }

            // At most six synonyms are stored. The phonetic falls back to the first phonetics item
            // that has text, or stays null.
            val dictionaryEntry = DictionaryEntry(
                meanings = meanings,
                synonyms = synonymsList.take(6),
                word = entry.word,
                phonetic = entry.phonetic ?: entry.phonetics.firstOrNull { it.text != null }?.text
            )

            // Saving happens only on the API path, so AI-only translations are requested again on
            // every lookup.
            dictionaryDao.insert(dictionaryEntry)
            Result.success(dictionaryEntry)
        } catch (e: Exception) {
            // On failure, fall back to a prefix lookup in the offline dictionary
            val offlineOptional = runCatching { offlineRepository.lookupEntry(query, includePending = true) }.getOrNull()
            if (offlineOptional != null) {
                Result.success(offlineOptional)
            } else {
                Result.failure(e)
            }
        }
    }
}
