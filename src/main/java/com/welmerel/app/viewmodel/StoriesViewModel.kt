/*
 * Exposes stories from StoryRepository as StateFlows, filtered by a selected category, a search
 * query and a saved-only switch, plus one processed story with its own loading flag. The
 * repository's story flow is shared once through stateIn and then combined with the selection
 * flows, so any selection change re-runs the filters on the latest list. Setter methods only write
 * the private MutableStateFlows, and the derived flows recompute by themselves. The favorite and
 * save toggles also patch the held processed story so it stays in step with the repository.
 */
package com.welmerel.app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welmerel.app.data.repository.StoryRepository
import com.welmerel.shared.data.models.Story
import com.welmerel.shared.data.models.StoryCategory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class StoriesViewModel(
    private val repository: StoryRepository
) : ViewModel() {

    /**
     * "All" turns off category filtering in filteredStories and matches the entry that categories
     * always appends.
     */
    private val _selectedCategory = MutableStateFlow("All")
    val selectedCategory: StateFlow<String> = _selectedCategory.asStateFlow()

    private val _selectedLevel = MutableStateFlow("A1")
    val selectedLevel: StateFlow<String> = _selectedLevel.asStateFlow()

    private val _selectedMode = MutableStateFlow("Native")
    val selectedMode: StateFlow<String> = _selectedMode.asStateFlow()

    private val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = _searchQuery.asStateFlow()

    private val _isShowingSaved = MutableStateFlow(false)
    val isShowingSaved: StateFlow<Boolean> = _isShowingSaved.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    // Data flows from Repository
    private val stories = repository.getAllStories()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val savedStories = repository.observeRecentStories().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    // Trigger initial fetch if the local list is empty or holds non-local stories
    init {
        viewModelScope.launch {
            // Reads the repository directly instead of the shared stories flow: that StateFlow
            // starts as emptyList(), and first() on it would return that initial value at once.
            val currentStories = repository.getAllStories().first()
            val needsRefresh = currentStories.isEmpty() || currentStories.any { !it.id.startsWith("local_") }
            if (needsRefresh) {
                refreshStories()
            }
        }
    }

    // Auto-suggestions for search: Only top 5 relevant previews
    val searchSuggestions: StateFlow<List<Story>> = combine(
        stories,
        _searchQuery
    ) { allStories, query ->
        if (query.length < 2) return@combine emptyList()
        // Queries shorter than two characters give no suggestions; for "ab" the result holds at
        // most five stories whose titles contain "ab" in any case, in list order.
        val filtered = allStories.filter { it.title.contains(query, ignoreCase = true) }
        filtered.take(5)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    // Filtered feed
    val filteredStories: StateFlow<List<Story>> = combine(
        stories,
        _selectedCategory,
        _searchQuery,
        _isShowingSaved
    ) { allStories, category, query, showingSaved ->
        allStories.filter { story: Story ->
            val isLocal = story.id.startsWith("local_") || !story.id.contains("_")
            // The category is matched as a case-insensitive substring of either the story's
            // category or its source, so selecting "news" also keeps a story with category "World
            // News".
            val categoryMatch = category == "All" ||
                    story.category.contains(category, ignoreCase = true) ||
                    story.source.contains(category, ignoreCase = true)
            
            // Unlike the suggestions, the feed filters on any non-blank query, even one character.
            val searchMatch = if (query.isBlank()) true
            else story.title.contains(query, ignoreCase = true)
            
            // Only ids starting with "local_" or holding no underscore reach the feed. For
            // example, "local_3" and "42" pass but "rss_9" does not, even when it matches the
            // category and the query.
            // The saved view keeps only the stories the learner saved.
            isLocal && categoryMatch && searchMatch && (!showingSaved || story.isSaved)
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Categories keep the stories' first-seen order, each using its name for both text fields,
     * with "All" last; until stories arrive only "All" is offered.
     */
    val categories = stories.map { allStories ->
        val definedCategories = allStories.map { it.category }.distinct()

        val mapped = definedCategories.map { name ->
            StoryCategory(name, "📖", name)
        }
        mapped + listOf(StoryCategory("All", "🌍", "All"))
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), listOf(StoryCategory("All", "🌍", "All")))


    private val _processedStory = MutableStateFlow<Story?>(null)
    val processedStory: StateFlow<Story?> = _processedStory.asStateFlow()

    private val _isStoryLoading = MutableStateFlow(false)
    val isStoryLoading: StateFlow<Boolean> = _isStoryLoading.asStateFlow()

    fun updateSearchQuery(query: String) {
        _searchQuery.value = query
    }

    fun refreshStories() {
        // While a refresh is running, further calls return without launching another.
        if (_isLoading.value) return // Prevent concurrent fetches
        viewModelScope.launch {
            _isLoading.value = true
            try {
                repository.refreshAllSources()
            } catch (e: Exception) {
                // Refresh failures are ignored
            } finally {
                // Runs even when refreshAllSources throws or the coroutine is cancelled, so the
                // flag does not stay true.
                _isLoading.value = false
            }
        }
    }

    fun selectCategory(category: String) {
        _selectedCategory.value = category
    }

    fun toggleFavorite(storyId: String) {
        viewModelScope.launch {
            // processedStory is a one-off copy, not a repository flow, so after the repository
            // toggle it is flipped locally; it is left alone when it holds another story or none.
            repository.toggleFavorite(storyId)
            // Re-sync the detail page state so UI updates instantly
            val currentStory = _processedStory.value
            if (currentStory != null && currentStory.id == storyId) {
                _processedStory.value = currentStory.copy(isFavorite = !currentStory.isFavorite)
            }
        }
    }

    fun toggleSave(storyId: String) {
        viewModelScope.launch {
            repository.toggleSave(storyId)
            // Re-sync the detail page state
            val currentStory = _processedStory.value
            if (currentStory != null && currentStory.id == storyId) {
                _processedStory.value = currentStory.copy(isSaved = !currentStory.isSaved)
            }
        }
    }

    fun toggleShowingSaved() {
        // Flipping this re-runs filteredStories, which then keeps only stories with isSaved set.
        _isShowingSaved.value = !_isShowingSaved.value
    }

    /**
     * These methods return the repository's flows unchanged, without stateIn, so each collector
     * subscribes to the repository itself.
     */
    fun observeCategoryStories(category: String?) = repository.observeStoriesByLevel(category)
    
    fun observeStory(storyId: String) = repository.observeStory(storyId)

    fun observeStoryDetails(storyId: String) = repository.observeStoryDetails(storyId)

    fun observeStoryProgress(storyId: String) = repository.observeStoryContent(storyId)

    fun observeStoryGrammar(storyId: String) = repository.observeStoryGrammar(storyId)

    fun loadStoryDetails(storyId: String, level: String, mode: String) {
        viewModelScope.launch {
            _isStoryLoading.value = true
            try {
                // A failing processStory leaves processedStory null, so a story loaded earlier is
                // cleared rather than shown for the new id.
                _processedStory.value = repository.processStory(storyId, level, mode)
            } catch (e: Exception) {
                _processedStory.value = null
            } finally {
                _isStoryLoading.value = false
            }
        }
    }

    /**
     * Does not touch processedStory.
     */
    fun updateProgress(storyId: String, progress: Float, isCompleted: Boolean) {
        viewModelScope.launch {
            repository.updateProgress(storyId, progress, isCompleted)
        }
    }
}
