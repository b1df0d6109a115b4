/*
 * Declares Room queries for stories and for their vocabulary, question and grammar rows. Every
 * method except replaceAllStoryData is implemented by Room. Inserts overwrite clashing rows,
 * @Update rewrites stored rows matched by primary key, the child rows of one story are observed as
 * Flows filtered by storyId, and replaceAllStoryData clears all four tables and refills them in
 * one transaction.
 */
package com.welmerel.shared.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.welmerel.shared.data.models.Story
import com.welmerel.shared.data.models.StoryGrammar
import com.welmerel.shared.data.models.StoryQuestion
import com.welmerel.shared.data.models.StoryVocabulary
import kotlinx.coroutines.flow.Flow

/**
 * The stories, story_vocabulary, story_questions and story_grammar tables of [AppDatabase];
 * [StoryDao_Impl] is its implementation.
 */
@Dao
interface StoryDao {
    /**
     * REPLACE deletes a clashing row and writes the new one in full.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStories(stories: List<Story>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVocabulary(vocab: List<StoryVocabulary>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertQuestions(questions: List<StoryQuestion>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGrammar(grammar: List<StoryGrammar>)

    /**
     * Matches by primary key; a story that is not already stored is not added.
     */
    @Update
    suspend fun updateStory(story: Story)

    @Update
    suspend fun updateStories(stories: ArrayList<Story>)

    /**
     * An empty ids list returns an empty result.
     */
    @Query("SELECT * FROM stories WHERE id IN (:ids)")
    suspend fun getStoriesByIds(ids: List<String>): List<Story>

    @Query("SELECT * FROM stories WHERE id = :id")
    suspend fun getStoryById(id: String): Story?

    @Query("SELECT * FROM stories ORDER BY title ASC")
    fun observeAllStories(): Flow<List<Story>>

    /**
     * isFavorite is stored as an integer, so favorites are the rows holding 1.
     */
    @Query("SELECT * FROM stories WHERE isFavorite = 1")
    fun observeFavoriteStories(): Flow<List<Story>>

    /**
     * Emits the story_vocabulary rows whose storyId matches and emits again whenever that table
     * changes.
     */
    @Query("SELECT * FROM story_vocabulary WHERE storyId = :storyId")
    fun observeStoryDetails(storyId: String): Flow<List<StoryVocabulary>>

    /**
     * Emits the story_questions rows whose storyId matches.
     */
    @Query("SELECT * FROM story_questions WHERE storyId = :storyId")
    fun observeStoryById(storyId: String): Flow<List<StoryQuestion>>

    /**
     * Emits the story_grammar rows whose storyId matches.
     */
    @Query("SELECT * FROM story_grammar WHERE storyId = :storyId")
    fun observeStoriesByCategory(storyId: String): Flow<List<StoryGrammar>>

    @Query("SELECT * FROM stories WHERE source = :source")
    fun observeStoriesBySource(source: String): Flow<List<Story>>

    @Query("DELETE FROM stories")
    suspend fun deleteAllStories()

    @Query("DELETE FROM story_vocabulary")
    suspend fun deleteAllVocabulary()

    @Query("DELETE FROM story_questions")
    suspend fun deleteAllQuestions()

    @Query("DELETE FROM story_grammar")
    suspend fun deleteAllGrammar()

    @Transaction
    suspend fun replaceAllStoryData(
        stories: List<Story>,
        vocabulary: List<StoryVocabulary>,
        questions: List<StoryQuestion>,
        grammar: List<StoryGrammar>
    ) {
        deleteAllStories()
        deleteAllVocabulary()
        deleteAllQuestions()
        deleteAllGrammar()

        insertStories(stories)
        insertVocabulary(vocabulary)
        insertQuestions(questions)
        insertGrammar(grammar)
    }
}
