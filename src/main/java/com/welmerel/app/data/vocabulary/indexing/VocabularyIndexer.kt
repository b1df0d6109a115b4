/*
 * Builds an in-memory vocabulary index from the JSON content under vocabulary/levels/, read
 * through ContentStore. getIndex compares the manifest's current path and hash pairs with those
 * the cached index came from and rebuilds only when they differ. buildIndex walks each level with
 * processDirectory, which recurses into folders and hands each .json file to processFile to fill
 * shared word, meaning and example collections. Meanings are then attached to words and examples
 * to meanings, and the words are grouped by lemma, sense and level.
 */
package com.welmerel.app.data.vocabulary.indexing

import android.content.Context
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.welmerel.app.data.vocabulary.model.LocalExample
import com.welmerel.app.data.vocabulary.model.LocalMeaning
import com.welmerel.app.data.vocabulary.model.LocalWord
import com.welmerel.app.data.vocabulary.model.VocabularyIndex
import com.welmerel.shared.content.ContentStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import java.io.StringReader

/**
 * Keeps no index of its own; every instance reads and fills the companion's shared cache.
 */
class VocabularyIndexer(private val context: Context) {
    /**
     * Gson reads meaning and example files; wordJson reads word files.
     */
    private val gson = Gson()
    private val wordJson = Json { ignoreUnknownKeys = true }
    /**
     * One entry of a meaning file; w_id links it to a word id.
     */
    data class MeaningJson(
        var id: Int,
        @SerializedName("w_id") var wordId: Int,
        @SerializedName("p") var partOfSpeech: String?,
        @SerializedName("m_en") var meaningEn: String?,
        @SerializedName("m_ar") var meaningAr: String?
    )
    /**
     * One entry of an example file; m_id links it to a meaning id.
     */
    data class ExampleJson(
        var id: Int,
        @SerializedName("m_id") var meaningId: Int,
        @SerializedName("en") var english: String?,
        @SerializedName("ar") var arabic: String?
    )

    private companion object {
        @Volatile
        private var sharedIndex: VocabularyIndex? = null
        // The vocabulary files (path and hash) the shared index was read from
        @Volatile
        private var sharedFiles: Set<Pair<String, String>>? = null
        private val buildMutex = Mutex()
    }

    // The index is built once and shared until the vocabulary files on the device change (they land
    // after the first look-up); the mutex keeps concurrent callers from building it twice
    suspend fun getIndex(): VocabularyIndex = withContext(Dispatchers.IO) {
        // Only entries under vocabulary/levels/ count, so changes elsewhere in the content never
        // force a rebuild.
        val files = ContentStore.getManifest().filterKeys { it.startsWith("vocabulary/levels/") }.map { (path, entry) -> path to entry.sha }.toSet()
        // Fast path without the lock when the cached index matches the current files.
        sharedIndex?.takeIf { sharedFiles == files }?.let { return@withContext it }
        buildMutex.withLock {
            // Checking again under the lock lets a caller that waited reuse an index another
            // caller just built for the same files.
            sharedIndex?.takeIf { sharedFiles == files } ?: buildIndex().also { sharedIndex = it; sharedFiles = files }
        }
    }

    private fun buildIndex(): VocabularyIndex {
        val wordMap = LinkedHashMap<Int, LocalWord>()
        val meaningMap = LinkedHashMap<Int, LocalMeaning>()
        val exampleList = ArrayList<LocalExample>()
        val levels = listOf("A1", "A2", "B1", "B2", "C1", "C2")
        // Each level is wrapped separately so a failure in one level still lets the others load.
        levels.forEach { level ->
            try {
                processDirectory("vocabulary/levels/$level", wordMap, meaningMap, exampleList)
            } catch (e: Exception) {
                e.message
            }
        }
        // A meaning whose wordId matches no loaded word is dropped; meanings join their word in
        // meaningMap order.
        meaningMap.values.forEach { meaning ->
            wordMap[meaning.wordId]?.let { word ->
                word.meanings = (word.meanings ?: emptyList()) + meaning
            }
        }
        // Examples whose meaningId matches no meaning are dropped.
        exampleList.forEach { example ->
            meaningMap[example.meaningId]?.let { meaning ->
                meaning.examples = (meaning.examples ?: emptyList()) + example
            }
        }
        val wordList = wordMap.values.toList()
        // Lemma keys are lowercased and trimmed, so "Run " and "run" share one key.
        val byLemma = wordList.groupBy { it.word.lowercase().trim() }
        val bySense = mutableMapOf<String, MutableList<LocalWord>>()
        val byLevel = mutableMapOf<String, MutableList<LocalWord>>()
        // Level keys are uppercased and trimmed, so "b1 " files under "B1"; a word without a level
        // goes under "A1".
        wordList.forEach { word ->
            byLevel.getOrPut(word.level?.uppercase()?.trim() ?: "A1") { mutableListOf() }.add(word)
            word.categories?.forEach { category ->
                bySense.getOrPut(category.lowercase().trim()) { mutableListOf() }.add(word)
            }
            // The "daily" and "common" flags share bySense with lowercased categories, so a
            // category named "daily" lands in the same list.
            if (word.isDailyUse) {
                bySense.getOrPut("daily") { mutableListOf() }.add(word)
            }
            if (word.isCommon) {
                bySense.getOrPut("common") { mutableListOf() }.add(word)
            }
        }
        return VocabularyIndex(wordList, byLemma, bySense, byLevel)
    }

    /**
     * Picks the parser by path: "2_meanings" is checked before "3_examples", and any other path is
     * read as words. A blank file adds nothing. Exceptions are swallowed, keeping whatever was
     * added before the failure.
     */
    fun processFile(
        path: String,
        wordMap: LinkedHashMap<Int, LocalWord>,
        meaningMap: LinkedHashMap<Int, LocalMeaning>,
        exampleList: ArrayList<LocalExample>
    ) {
        try {
            val json = ContentStore.readText(path)
            if (json.isNullOrBlank()) return
            when {
                path.contains("2_meanings") -> {
                    // A later meaning with the same id replaces the earlier one; missing text
                    // becomes "noun" or an empty string.
                    gson.fromJson<List<MeaningJson>>(StringReader(json), object : TypeToken<List<MeaningJson>>() {}.type)?.forEach { meaningData ->
                        meaningMap[meaningData.id] = LocalMeaning(
                            id = meaningData.id,
                            wordId = meaningData.wordId,
                            partOfSpeech = meaningData.partOfSpeech ?: "noun",
                            englishMeaning = meaningData.meaningEn ?: "",
                            arabicMeaning = meaningData.meaningAr ?: ""
                        )
                    }
                }
                path.contains("3_examples") -> {
                    // Examples are appended without checking for duplicate ids.
                    gson.fromJson<List<ExampleJson>>(StringReader(json), object : TypeToken<List<ExampleJson>>() {}.type)?.forEach { exampleData ->
                        exampleList.add(LocalExample(
                            id = exampleData.id,
                            english = exampleData.english ?: "",
                            meaningId = exampleData.meaningId,
                            arabic = exampleData.arabic ?: ""
                        ))
                    }
                }
                else -> {
                    // Word files hold either a list of words or a single word object
                    // LocalWord names its short keys for kotlinx serialization, which Gson does not read
                    val words = try { wordJson.decodeFromString<List<LocalWord>>(json) } catch (e: Exception) { listOf(wordJson.decodeFromString<LocalWord>(json)) }
                    // Words with id 0 are skipped; a repeated id replaces the word but keeps its
                    // first insertion position.
                    words?.forEach { word -> if (word.id != 0) wordMap[word.id] = word }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Recurses depth-first in the order ContentStore.list returns names, which decides which
     * duplicate id wins. Names ending in .json, in any case, are read as files, and names without
     * a dot are treated as folders. All other names are ignored.
     */
    fun processDirectory(
        rootPath: String,
        wordMap: LinkedHashMap<Int, LocalWord>,
        meaningMap: LinkedHashMap<Int, LocalMeaning>,
        exampleList: ArrayList<LocalExample>
    ) {
        try {
            val files = ContentStore.list(rootPath)
            if (files.isEmpty()) return
            files.forEach { name ->
                val path = "$rootPath/$name"
                when {
                    name.endsWith(".json", true) -> processFile(path, wordMap, meaningMap, exampleList)
                    !name.contains(".") -> processDirectory(path, wordMap, meaningMap, exampleList)
                }
            }
        } catch (e: Exception) {
        }
    }
}
