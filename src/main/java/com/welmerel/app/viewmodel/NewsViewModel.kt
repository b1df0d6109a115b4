/*
 * Keeps the news screen's state in StateFlows: the chosen source, category, reading level and
 * mode, the feed list, the saved items and the lesson built from one chosen item. In init, three
 * collectors run in viewModelScope. One mirrors saved news, one rebuilds the category list when
 * the source changes, and one follows the repository's stored feed for the current source and
 * category. refreshNews only asks the repository to fetch, so new items reach rssItems through
 * that third collector. selectRssItem loads a cached lesson or builds one for the item's link,
 * level and mode, and level or mode changes run it again. fetchJob and lessonJob hold the latest
 * request so each new call can cancel the older one.
 */
package com.welmerel.app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.welmerel.app.data.repository.NewsRepository
import com.welmerel.shared.data.models.ProcessedNewsLesson
import com.welmerel.shared.data.models.RssNewsItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class NewsViewModel(
    private val repository: NewsRepository,
) : ViewModel() {

    private val _selectedSource = MutableStateFlow("BBC")
    val selectedSource: StateFlow<String> = _selectedSource.asStateFlow()

    private val _selectedCategory = MutableStateFlow("World")
    val selectedCategory: StateFlow<String> = _selectedCategory.asStateFlow()

    private val _selectedLevel = MutableStateFlow("Original")
    val selectedLevel: StateFlow<String> = _selectedLevel.asStateFlow()

    private val _selectedMode = MutableStateFlow("Normal")
    val selectedMode: StateFlow<String> = _selectedMode.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    private val _rssItems = MutableStateFlow<List<RssNewsItem>>(emptyList())
    val rssItems: StateFlow<List<RssNewsItem>> = _rssItems.asStateFlow()

    private val _currentLesson = MutableStateFlow<ProcessedNewsLesson?>(null)
    val currentLesson: StateFlow<ProcessedNewsLesson?> = _currentLesson.asStateFlow()

    private val _selectedRssItem = MutableStateFlow<RssNewsItem?>(null)
    val selectedRssItem: StateFlow<RssNewsItem?> = _selectedRssItem.asStateFlow()

    private val _isProcessing = MutableStateFlow(false)
    val isProcessing: StateFlow<Boolean> = _isProcessing.asStateFlow()

    private val _availableCategories = MutableStateFlow<List<String>>(emptyList())
    val availableCategories: StateFlow<List<String>> = _availableCategories.asStateFlow()

    private val _isShowingSaved = MutableStateFlow(false)
    val isShowingSaved: StateFlow<Boolean> = _isShowingSaved.asStateFlow()

    private val _savedNews = MutableStateFlow<List<RssNewsItem>>(emptyList())
    val savedNews: StateFlow<List<RssNewsItem>> = _savedNews.asStateFlow()

    private val _summary = MutableStateFlow<String?>(null)
    private val summary: StateFlow<String?> = _summary.asStateFlow()

    private var fetchJob: Job? = null

    private var lessonJob: Job? = null

    init {
        repository.observeSavedNews()
            .onEach { _savedNews.value = it }
            .launchIn(viewModelScope)
            
        // When source changes, update available categories
        _selectedSource
            .onEach { source ->
                val categories = repository.getCategories(source)
                // If the new source lacks the current category, the first listed one is chosen, or
                // "World" when the list is empty. For example, categories ["Tech", "Sports"] with
                // "World" selected switch to "Tech", and the collector below picks up that change.
                _availableCategories.value = categories
                if (!categories.contains(_selectedCategory.value)) {
                    _selectedCategory.value = categories.firstOrNull() ?: "World"
                }
            }
            .launchIn(viewModelScope)

        // combine emits whenever either value changes, and flatMapLatest cancels the previous
        // repository observation, so rssItems only gets rows for the newest pair.
        _selectedSource
            .combine(_selectedCategory) { source, category -> Pair(source, category) }
            .flatMapLatest { (source, category) -> 
                repository.observeNewsByCategory(source, category) 
            }
            .onEach { _rssItems.value = it }
            .launchIn(viewModelScope)
    }

    fun refreshNews() {
        fetchJob?.cancel()
        // Nothing is assigned from the refresh itself, because the fetched items arrive through
        // the observeNewsByCategory collector in init.
        fetchJob = viewModelScope.launch(Dispatchers.IO) {
            _isLoading.value = true
            _error.value = null
            repository.refreshRssFeeds(_selectedSource.value, _selectedCategory.value)
            _isLoading.value = false
        }
    }

    fun selectRssItem(item: RssNewsItem) {
        // Items are matched by link, so picking the same article again keeps its old lesson
        // visible while a new one loads.
        val isSameItem = _selectedRssItem.value?.link == item.link
        _selectedRssItem.value = item
        
        // A different item clears the current lesson
        if (!isSameItem) {
            _currentLesson.value = null
        }

        lessonJob?.cancel()
        lessonJob = viewModelScope.launch {
            _isProcessing.value = true
            _error.value = null
            try {
                // The cache is looked up by link, level and mode together, so a change to any one
                // of them can mean a new AI processing call.
                val cached = repository.getCachedLesson(item.link, _selectedLevel.value, _selectedMode.value)
                if (cached != null) {
                    _currentLesson.value = cached
                } else {
                    val lesson = repository.processRssToLesson(item, _selectedLevel.value, _selectedMode.value)
                    if (lesson != null) {
                        _currentLesson.value = lesson
                    } else {
                        _error.value = "Failed to process news with AI."
                    }
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so that a job replaced by a newer selectRssItem call is
                // not reported as an error.
                if (e is CancellationException) throw e
                _error.value = "Error: ${e.message}"
            } finally {
                // A cancelled older job runs this after lessonJob already points at its
                // replacement, so only the current job turns off isProcessing.
                if (lessonJob == coroutineContext[Job]) _isProcessing.value = false
            }
        }
    }

    fun selectCategory(category: String) {
        // Choosing the category already selected neither refetches nor re-triggers the observers.
        if (_selectedCategory.value == category) return
        _selectedCategory.value = category
        refreshNews()
    }

    fun selectLevel(level: String) {
        // Setting the level first means the selectRssItem call below reads the new level for its
        // cache key.
        _selectedLevel.value = level
        // Re-process current item with new level
        _selectedRssItem.value?.let { item ->
            selectRssItem(item)
        }
    }

    fun selectMode(mode: String) {
        _selectedMode.value = mode
        // Re-process current item with new mode
        _selectedRssItem.value?.let { item ->
            selectRssItem(item)
        }
    }

    fun selectSource(source: String) {
        // The category check in init may then replace the category, and this refresh reads
        // whatever category is current at that moment.
        if (_selectedSource.value == source) return
        _selectedSource.value = source
        refreshNews()
    }

    fun toggleSaveNews(item: RssNewsItem, userId: String) {
        viewModelScope.launch {
            repository.toggleSaveNews(item, userId)
            if (_selectedRssItem.value?.link == item.link) {
                // The flag is flipped from the passed item's own isSaved rather than read back
                // from the repository, so isSaved=false shows as true here.
                _selectedRssItem.value = item.copy(isSaved = !item.isSaved)
            }
        }
    }

    fun toggleShowingSaved() {
        _isShowingSaved.value = !_isShowingSaved.value
    }

    fun clearSelectedLesson() {
        _selectedRssItem.value = null
        _currentLesson.value = null
        _isProcessing.value = false
    }

    /**
     * This factory is needed because the default factory cannot supply the repository argument,
     * and any other class throws IllegalArgumentException.
     */
    class Factory(private val repository: NewsRepository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(NewsViewModel::class.java)) {
                return NewsViewModel(repository) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
    }
}
