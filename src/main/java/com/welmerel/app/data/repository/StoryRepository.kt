/*
 * Builds Story rows from the content pack's story JSON files, merged with the user's saved
 * progress, and serves them to screens as flows. refreshAllSources replaces the Room table, so the
 * observers see pack stories only after it has run. Each toggle or progress call writes the Room
 * row first and then patches the progress record with the new value. processStory asks the AI for
 * a lesson, stores its vocabulary and questions, and returns the rewritten text only to the
 * caller.
 */
package com.welmerel.app.data.repository

import android.content.Context
import com.welmerel.app.data.datastore.ProgressDataStore
import com.welmerel.app.data.models.UserProgress
import com.welmerel.shared.content.ContentStore
import com.welmerel.shared.content.ContentPaths
import com.welmerel.shared.data.local.StoryDao
import com.welmerel.shared.data.models.Story
import com.welmerel.shared.data.models.StoryGrammar
import com.welmerel.shared.data.models.StoryQuestion
import com.welmerel.shared.data.models.StoryVocabulary
import com.welmerel.shared.data.pocketbase.getString
import com.welmerel.shared.data.pocketbase.welmeRelJson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * Stories of the content pack (courses/story/level_N/...json) kept in Room; the user's favourite,
 * saved and read state also goes to the progress record, through the list and score editors.
 */
class StoryRepository(
    private val context: Context,
    private val storyDao: StoryDao,
    private val aiRepository: AiRepository,
    private val progressDataStore: ProgressDataStore,
    private val progressRepository: ProgressRepository,
    private val authRepository: AuthRepository,
) {
    /**
     * This and the next two observers re-read the whole story table on every change and filter in
     * memory, so a write to any story re-emits all of them.
     */
    fun getAllStories(): Flow<List<Story>> = storyDao.observeAllStories()

    /** Saved stories, the one read last first. */
    fun observeRecentStories(): Flow<List<Story>> =
        storyDao.observeAllStories().map { all -> all.filter { it.isSaved }.sortedByDescending { it.lastReadTimestamp } }

    /**
     * A null level returns every story; otherwise only stories whose level equals it exactly.
     */
    fun observeStoriesByLevel(level: String?): Flow<List<Story>> =
        storyDao.observeAllStories().map { all -> if (level == null) all else all.filter { it.level == level } }

    /**
     * Emits null while no story has that id, and again if a later refresh removes it.
     */
    fun observeStory(storyId: String): Flow<Story?> = storyDao.observeAllStories().map { all -> all.firstOrNull { it.id == storyId } }

    fun observeStoryDetails(storyId: String): Flow<List<StoryVocabulary>> = storyDao.observeStoryDetails(storyId)

    fun observeStoryContent(storyId: String): Flow<List<StoryQuestion>> = storyDao.observeStoryById(storyId)

    fun observeStoryGrammar(storyId: String): Flow<List<StoryGrammar>> = storyDao.observeStoriesByCategory(storyId)

    /**
     * Replaces the stored stories by those of the content pack, ids "local_<file name>", carrying
     * the favourite, saved and read state of the user's progress. A file that is not a story
     * object with a title and a text is skipped.
     */
    suspend fun refreshAllSources() {
        // This is a one-time snapshot of the current user's progress. Its favourite, saved and
        // read flags are copied into the new rows, and later progress changes reach those rows
        // only on the next refresh.
        val progress = progressDataStore.getUserProgress(authRepository.currentUserId()).first()
        // Only manifest paths under courses/story/ that end in .json are read; other paths in the
        // manifest are ignored.
        val stories = ContentStore.getManifest().keys
            .filter { it.startsWith("courses/story/") && it.endsWith(".json") }
            .mapNotNull { path ->
                val obj = runCatching { welmeRelJson.parseToJsonElement(ContentStore.readText(path)!!).jsonObject }.getOrNull()
                obj?.let { toStory(path, it, progress) }
            }
        // The whole story set is replaced in one DAO call; only the story list is filled here, and
        // the other three lists go in empty.
        storyDao.replaceAllStoryData(stories, emptyList(), emptyList(), emptyList())
    }

    private fun toStory(path: String, obj: JsonObject, progress: UserProgress): Story? {
        // The id comes from the file name alone, so courses/story/level_2/the_fox.json gives
        // local_the_fox. It stays the same across refreshes and matches the ids kept in progress.
        val id = "local_" + path.substringAfterLast('/').removeSuffix(".json")
        val title = obj.getString("title") ?: return null
        val content = obj.getString("content") ?: return null
        // Counts tokens separated by whitespace. The blank filter drops the empty token that split
        // leaves when the content starts with whitespace, so "  a b" counts 2.
        val words = content.split(Regex("\\s+")).count { it.isNotBlank() }
        val level = ContentPaths.resolveGroupKey(path)
        // Reading time assumes 150 words a minute, rounded down plus one: 0 to 149 words give 1
        // minute and 300 give 3. A missing difficulty falls back to the level and a missing
        // category to an empty string. Progress is 0 when the record has no entry.
        return Story(
            id = id, title = title, content = content, arabicTranslation = obj.getString("arabicTranslation"),
            level = level, category = obj.getString("category").orEmpty(), imageUrl = obj.getString("imageUrl"),
            durationMinutes = words / 150 + 1, wordCount = words, difficulty = obj.getString("difficulty") ?: level,
            source = "local", summary = obj.getString("summary"), arabicSummary = obj.getString("arabicSummary"),
            isFavorite = id in progress.favoriteStories, isSaved = id in progress.savedStories,
            isCompleted = id in progress.completedStories, progress = progress.storyProgress[id] ?: 0f,
        )
    }

    /**
     * Does nothing when the id has no row. story is the copy read before the update, so
     * !story.isFavorite is the new state, and the same value goes to the progress record (list
     * editor 0 here, 1 for saved in toggleSave).
     */
    suspend fun toggleFavorite(storyId: String) {
        val story = storyDao.getStoryById(storyId) ?: return
        storyDao.updateStory(story.copy(isFavorite = !story.isFavorite))
        progressRepository.patchProgress(authRepository.currentUserId()) { ProgressListEditor(!story.isFavorite, storyId, 0)(it) as UserProgress }
    }

    suspend fun toggleSave(storyId: String) {
        val story = storyDao.getStoryById(storyId) ?: return
        storyDao.updateStory(story.copy(isSaved = !story.isSaved))
        progressRepository.patchProgress(authRepository.currentUserId()) { ProgressListEditor(!story.isSaved, storyId, 1)(it) as UserProgress }
    }

    /** Progress only rises; a completed story stays completed. */
    suspend fun updateProgress(storyId: String, progress: Float, isCompleted: Boolean) {
        // With stored progress 0.8, a call with 0.5 keeps 0.8. lastReadTimestamp is refreshed on
        // every call, and it sets the order in observeRecentStories.
        val story = storyDao.getStoryById(storyId) ?: return
        storyDao.updateStory(story.copy(progress = maxOf(story.progress, progress), isCompleted = story.isCompleted || isCompleted,
            lastReadTimestamp = System.currentTimeMillis()))
        // The progress record gets this call's raw progress and isCompleted, not the maxed values
        // written to the row.
        progressRepository.patchProgress(authRepository.currentUserId()) { ProgressScoreEditor(progress, storyId, isCompleted)(it) as UserProgress }
    }

    /**
     * The story rewritten for [level] and [mode] by the AI, its vocabulary and questions stored
     * beside it; the story as it is when the AI gives no answer, null when there is no such story.
     */
    suspend fun processStory(storyId: String, level: String, mode: String): Story? {
        val story = storyDao.getStoryById(storyId) ?: return null
        // When the AI gives no lesson, the stored story comes back unchanged and nothing is
        // inserted.
        val lesson = aiRepository.processStoryToLearningLesson(story.title, story.content, level, mode) ?: return story
        // Vocabulary and question rows are inserted under storyId; the AI's meaning goes into
        // definition.
        storyDao.insertVocabulary(lesson.vocabulary.map {
            StoryVocabulary(storyId = storyId, word = it.word, definition = it.meaning, type = it.type, example = it.example,
                translation = it.translation, exampleTranslation = it.exampleTranslation)
        })
        storyDao.insertQuestions(lesson.questions.map {
            StoryQuestion(storyId = storyId, questionText = it.question, type = it.type, options = it.options,
                correctAnswer = it.correctAnswer, explanation = it.explanation)
        })
        // The rewritten title, text and summaries are only returned. The Room row is not updated,
        // so observers still see the pack text.
        return story.copy(title = lesson.simplifiedTitle, content = lesson.simplifiedContent, arabicTranslation = lesson.arabicTranslation,
            summary = lesson.summary, arabicSummary = lesson.arabicSummary, wordCount = lesson.wordCount,
            durationMinutes = lesson.readingTimeMinutes)
    }
}
