/*
 * Backs the dictionary screen: it looks up single words through the repository, browses word lists
 * from the offline store by level, category or smart section, and narrows those lists by part of
 * speech. State is split across several StateFlows: uiState carries Loading, Idle, Error or
 * Success for whichever action ran last, exploreState holds the shown list with its filter
 * options, and searchSuggestions and sentenceLinks feed the search box and the result view. Browse
 * calls set Loading, replace the list in exploreState on success, then return uiState to Idle, so
 * lists never live in uiState. The id a browse call stores in exploreState is what setFilter later
 * uses to choose which offline query to rerun. All work runs in viewModelScope, and only
 * searchWord cancels its own previous run.
 */
package com.welmerel.app.viewmodel

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welmerel.app.data.dictionary.DictionaryRepository
import com.welmerel.app.data.dictionary.offline.OfflineDictionaryRepository
import com.welmerel.app.data.vocabulary.model.LocalWord
import com.welmerel.shared.content.LessonSyncManager
import com.welmerel.shared.data.dictionary.local.DictionaryDao
import com.welmerel.shared.data.dictionary.offline.LinkedSentence
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class DictionaryViewModel(
    private val repository: DictionaryRepository,
    private val offlineRepository: OfflineDictionaryRepository,
    private val dictionaryDao: DictionaryDao
) : ViewModel() {

    private val _uiState = MutableStateFlow<DictionaryUiState>(DictionaryUiState.Idle)
    val uiState: StateFlow<DictionaryUiState> = _uiState

    /**
     * Starts empty and is filled with the fixed category and smart-section lists in init; every
     * later update uses copy, so those lists survive browsing and resets.
     */
    private val _exploreState = MutableStateFlow(DictionaryExploreState())
    val exploreState: StateFlow<DictionaryExploreState> = _exploreState.asStateFlow()

    private val _searchSuggestions = MutableStateFlow<List<String>>(emptyList())
    val searchSuggestions: StateFlow<List<String>> = _searchSuggestions.asStateFlow()

    // Sentence links for the current word; set after a successful lookup,
    // cleared when a lookup fails or the explore state is reset.
    private val _sentenceLinks = MutableStateFlow<List<LinkedSentence>>(emptyList())
    val sentenceLinks: StateFlow<List<LinkedSentence>> = _sentenceLinks.asStateFlow()

    /**
     * Collected eagerly from the DAO for the whole life of the ViewModel, so the recent list is
     * current even before the UI subscribes; it reads as empty until the first emission.
     */
    val recentWords = dictionaryDao.observeAll()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        // Category ids A1 to C2 are routed to level queries by exploreCategory and setFilter; the
        // other ids go to category or smart-section queries, and the smart-section ids are the
        // ones setFilter checks for.
        _exploreState.value = DictionaryExploreState(
            categories = listOf(
                CategoryItem("A1", "A1 Vocabulary", "مفردات A1", "🌱", Color(0xFF3B82F6)),
                CategoryItem("A2", "A2 Vocabulary", "مفردات A2", "🌿", Color(0xFF10B981)),
                CategoryItem("B1", "B1 Vocabulary", "مفردات B1", "🌳", Color(0xFFF59E0B)),
                CategoryItem("B2", "B2 Vocabulary", "مفردات B2", "🌲", Color(0xFFF97316)),
                CategoryItem("C1", "C1 Vocabulary", "مفردات C1", "🏔\uFE0F", Color(0xFFEF4444)),
                CategoryItem("C2", "C2 Vocabulary", "مفردات C2", "🚀", Color(0xFF991B1B)),
                CategoryItem("Advanced", "Advanced Words", "كلمات متقدمة", "🧠", Color(0xFF8B5CF6)),
                CategoryItem("Daily", "Daily Use", "استخدام يومي", "🔥", Color(0xFFEA580C)),
                CategoryItem("Travel", "Travel", "سفر وسياحة", "✈\uFE0F", Color(0xFF06B6D4)),
                CategoryItem("Business", "Business", "أعمال وإدارة", "💼", Color(0xFF6366F1)),
                CategoryItem("Study", "Study", "دراسة وتعليم", "📝", Color(0xFF475569)),
                CategoryItem("Restaurant", "Restaurant", "مطاعم وأكل", "🍔", Color(0xFFF43F5E)),
                CategoryItem("Movies", "Movies", "أفلام وسينما", "🎬", Color(0xFF0F172A)),
                CategoryItem("Gaming", "Gaming", "ألعاب إلكترونية", "🎮", Color(0xFFD946EF)),
                CategoryItem("Emotions", "Emotions", "مشاعر وأحاسيس", "🎭", Color(0xFFEAB308)),
                CategoryItem("Shopping", "Shopping", "تسوق وشراء", "🛒", Color(0xFF16A34A)),
                CategoryItem("Conversations", "Conversations", "محادثات", "💬", Color(0xFF2563EB)),
                CategoryItem("Phrasal", "Phrasal Verbs", "أفعال مركبة", "⚡", Color(0xFFFBBF24)),
                CategoryItem("Idioms", "Idioms", "مصطلحات", "📖", Color(0xFFB91C1C))
            ),
            smartSections = listOf(
                SmartSectionItem("Common", "Most Common", "🔥"),
                SmartSectionItem("Advanced", "Advanced", "🧠"),
                SmartSectionItem("WordOfDay", "Word of the Day", "📅")
            )
        )
    }

    fun updateSearchQuery(query: String) {
        viewModelScope.launch {
            // Length is checked on the trimmed text, so " a " counts as one character and clears
            // the suggestions, while the untrimmed query is what reaches the repository.
            if (query.trim().length < 2) {
                _searchSuggestions.value = emptyList()
                return@launch
            }
            _searchSuggestions.value =
                offlineRepository.getSearchSuggestions(query)
        }
    }

    fun resetExploreState() {
        // Only the exploring flag is switched off; the last list, its filters and its id stay in
        // exploreState until the next browse call replaces them.
        _exploreState.value = _exploreState.value.copy(
            isExploring = false
        )
        _uiState.value = DictionaryUiState.Idle
        _sentenceLinks.value = emptyList()
    }

    fun clearSearchSuggestions() {
        _searchSuggestions.value = emptyList()
    }

    fun deleteRecentWord(word: String) {
        viewModelScope.launch {
            dictionaryDao.findEntry(word)
        }
    }

    fun exploreCategory(category: CategoryItem) {

        viewModelScope.launch {

            _uiState.value =
                DictionaryUiState.Loading

            try {

                // Level ids get a level query, every other category id a category query.
                val isLevel =
                    listOf(
                        "A1",
                        "A2",
                        "B1",
                        "B2",
                        "C1",
                        "C2"
                    ).contains(category.id)

                // Kept as a local function so the same query can run a second time after a sync
                // without repeating the branch.
                suspend fun load() =
                    if (isLevel)
                        offlineRepository
                            .getWordsByLevel(category.id)
                    else
                        offlineRepository
                            .getWordsByCategory(category.id)

                var words = load()

                // Nothing stored locally yet: request a DICT sync, wait for it
                // (up to three minutes) and query again once it has finished.
                if (words.isEmpty()) {
                    val syncManager =
                        LessonSyncManager.getInstance()
                    // With no sync manager instance, downloaded becomes false and the empty list
                    // is kept, so the screen still opens in exploring mode with no words.
                    syncManager?.requestSync(listOf("DICT"))
                    val downloaded =
                        syncManager?.awaitSync(
                            listOf("DICT"),
                            timeoutMs = 180_000L
                        ) ?: false
                    if (downloaded) {
                        words = load()
                    }
                }

                // Built from the final word list, so filters reflect what was loaded after any
                // sync.
                val parts =
                    buildPartOfSpeechOptions(words)

                // currentFilter goes back to All because the new list is unfiltered, and the id
                // recorded here is what setFilter reruns against.
                _exploreState.value =
                    _exploreState.value.copy(
                        id = category.id,
                        filteredWords = words,
                        availableFilters = parts,
                        isExploring = true,
                        currentTitle = category.title,
                        currentFilter = "All"
                    )

                _uiState.value =
                    DictionaryUiState.Idle

            } catch (e: Exception) {

                // A failed load also requests a DICT sync in the background before showing the
                // retry message, so a later attempt may find data.
                LessonSyncManager.getInstance()?.requestSync(listOf("DICT"))
                _uiState.value =
                    DictionaryUiState.Error(
                        "تعذر تحميل هذه القائمة الآن — جاري تحميل ملفات القاموس تلقائياً، أعد المحاولة بعد لحظات"
                    )
            }
        }
    }

    private fun exploreLevel(level: String) {

        viewModelScope.launch {

            _uiState.value =
                DictionaryUiState.Loading

            try {

                val words =
                    offlineRepository
                        .getWordsByLevel(level)

                val parts =
                    buildPartOfSpeechOptions(words)

                _exploreState.value =
                    _exploreState.value.copy(
                        id = level,
                        filteredWords = words,
                        availableFilters = parts,
                        isExploring = true,
                        currentTitle = "Vocabulary $level",
                        currentFilter = "All"
                    )

                _uiState.value =
                    DictionaryUiState.Idle

            } catch (e: Exception) {

                LessonSyncManager.getInstance()?.requestSync(listOf("DICT"))
                _uiState.value =
                    DictionaryUiState.Error(
                        "تعذر تحميل هذه القائمة الآن — جاري تحميل ملفات القاموس تلقائياً، أعد المحاولة بعد لحظات"
                    )
            }
        }
    }

    fun loadSmartSection(
        section: SmartSectionItem
    ) {

        viewModelScope.launch {

            _uiState.value =
                DictionaryUiState.Loading

            try {

                // Unlike exploreCategory, a smart-section load requests no sync when it is empty
                // or fails.
                val words =
                    offlineRepository
                        .getSmartSection(
                            section.id
                        )

                val parts =
                    buildPartOfSpeechOptions(words)

                _exploreState.value =
                    _exploreState.value.copy(
                        id =
                            section.id,
                        filteredWords =
                            words,
                        availableFilters =
                            parts,
                        isExploring =
                            true,
                        currentTitle =
                            section.title,
                        currentFilter =
                            "All"
                    )

                _uiState.value =
                    DictionaryUiState.Idle

            } catch (e: Exception) {

                _uiState.value =
                    DictionaryUiState.Error(

                        "تعذر تحميل هذه القائمة الآن — أعد المحاولة بعد لحظات"
                    )
            }
        }
    }
    /**
     * Builds the filter chips for a list: the first entry is always All, followed by every
     * distinct part of speech, normalized and sorted by a preferred order.
     */
    private fun buildPartOfSpeechOptions(
        words: List<LocalWord>
    ): List<String> {

        val preferredOrder = listOf(
            "Noun",
            "Verb",
            "Adjective",
            "Adverb",
            "Phrasal Verb",
            "Idiom",
            "Expression"
        )

        // Words may carry several parts of speech, and all of them are gathered before
        // normalizing.
        val rawParts = buildList {
            words.forEach { word -> addAll(word.partOfSpeech) }
        }

        // Each value is trimmed, lowercased, then given an uppercase first letter, so "noun ",
        // "NOUN" and "Noun" all collapse to "Noun" before distinct runs.
        val normalizedParts =
            rawParts.map { part ->

                val normalized =
                    part.trim().lowercase()

                normalized.replaceFirstChar {
                    if (it.isLowerCase())
                        it.titlecase(Locale.ROOT)
                    else
                        it.toString()
                }
            }

        // Sort key is the first preferred entry the part contains, ties broken alphabetically:
        // from "Noun", "Verb" and "Phrasal verb", the last also contains "Verb" (index 1), so the
        // result is All, Noun, Phrasal verb, Verb.
        val sortedParts =
            normalizedParts
                .distinct()
                .sortedWith(
                    compareBy<String>(
                        { part ->

                            val index =
                                preferredOrder.indexOfFirst { preferred ->
                                    part.contains(
                                        preferred,
                                        ignoreCase = true
                                    )
                                }

                            // Parts matching no preferred entry, such as "Preposition", sort after
                            // all preferred ones and then alphabetically.
                            if (index == -1)
                                Int.MAX_VALUE
                            else
                                index
                        },
                        { it }
                    )
                )

        return listOf("All") + sortedParts
    }
    /**
     * Reruns the last non-blank word only while uiState shows an error, so a retry cannot replace
     * a shown result or an explore loading state.
     */
    fun retryLastSearch() {
        val lastQuery = lastSearchWord ?: return
        if (_uiState.value is DictionaryUiState.Error) {
            searchWord(lastQuery)
        }
    }

    /**
     * Set by searchWord before each lookup starts, so it survives a failed search for
     * retryLastSearch.
     */
    private var lastSearchWord: String? = null

    /**
     * Holds the running lookup so a new search can cancel it and an older, slower reply cannot
     * replace a newer one.
     */
    private var searchJob: Job? = null

    fun searchWord(word: String) {
        // A blank word resets the screen to Idle and leaves lastSearchWord and the running lookup
        // untouched.
        if (word.isBlank()) {
            _uiState.value = DictionaryUiState.Idle
            return
        }
        lastSearchWord = word
        _searchSuggestions.value = emptyList()
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            _uiState.value = DictionaryUiState.Loading
            // getWordInfo returns a Kotlin Result, so failures arrive through onFailure rather
            // than as thrown exceptions.
            val result = repository.getWordInfo(word)
            // Checked after the suspending call: if a newer search cancelled this job meanwhile,
            // neither the result nor an error is published.
            if (!isActive) return@launch
            result.onSuccess { entry ->
                _uiState.value = DictionaryUiState.Success(entry)
                val links =
                    offlineRepository.getSentencesForWord(entry.word)
                if (isActive) _sentenceLinks.value = links
            }.onFailure { e ->
                val msg = when {
                    // Host resolution failures and any IOException map to a fixed connectivity
                    // message; other errors show their own message, or a generic Arabic fallback
                    // when they have none.
                    e.message?.contains("Unable to resolve host", ignoreCase = true) == true ||
                    e is java.io.IOException -> "تحقق من الاتصال بالإنترنت، ثم حاول مرة أخرى.."
                    else -> e.message ?: "حدث خطأ غير متوقع"
                }
                _sentenceLinks.value = emptyList()
                _uiState.value = DictionaryUiState.Error(msg)
            }
        }
    }

    fun setFilter(
        partOfSpeech: String
    ) {

        // The state is read before launching. The result is applied only if the same list is
        // still shown when the load finishes, and the filter options are kept as they were.
        val current =
            _exploreState.value

        viewModelScope.launch {

            _uiState.value =
                DictionaryUiState.Loading

            try {

                // Taken from the snapshot read before launch, so the query reruns against the list
                // that was shown when the filter was chosen.
                val viewId =
                    current.id

                suspend fun load(): List<LocalWord> =

                    when {

                        // Routing matches exploreCategory for level ids and adds the smart-section
                        // ids Common, WordOfDay and Advanced; every other id uses a category
                        // query.
                        listOf(
                            "A1",
                            "A2",
                            "B1",
                            "B2",
                            "C1",
                            "C2"
                        ).contains(viewId) ->

                            offlineRepository
                                .getWordsByLevel(
                                    viewId
                                )

                        viewId in listOf(
                            "Common",
                            "WordOfDay",
                            "Advanced"
                        ) ->

                            offlineRepository
                                .getSmartSection(
                                    viewId
                                )

                        else ->

                            offlineRepository
                                .getWordsByCategory(
                                    viewId
                                )
                    }

                val words = load()

                // Filter chips are normalized by buildPartOfSpeechOptions, so a case-insensitive
                // match on trimmed values still finds words tagged " noun" when "Noun" is chosen.
                val filtered =

                    if (partOfSpeech != "All") {

                        words.filter { word ->

                            word.partOfSpeech.any {

                                it.trim().equals(
                                    partOfSpeech,
                                    ignoreCase = true
                                )
                            }
                        }

                    } else {
                        words
                    }

                // If another browse call switched to a different id while this load ran, its
                // result is dropped so it cannot overwrite the newer list.
                if (_exploreState.value.id != viewId) return@launch

                _exploreState.value =
                    _exploreState.value.copy(

                        filteredWords =
                            filtered,

                        currentFilter =
                            partOfSpeech
                    )

                _uiState.value =
                    DictionaryUiState.Idle

            } catch (e: Exception) {

                // A failed filter load only clears Loading; the list and current filter stay as
                // they were and no error is shown.
                _uiState.value =
                    DictionaryUiState.Idle
            }
        }
    }
}
