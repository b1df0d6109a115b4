package com.welmerel.shared.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.welmerel.shared.data.models.Story
import com.welmerel.shared.data.models.StoryItem
import com.welmerel.shared.data.models.StoryTag
import com.welmerel.shared.data.models.StoryTopic
import kotlinx.coroutines.flow.Flow

@Dao
interface StoryDao {
    /**
     * order is backquoted because ORDER is an SQL keyword.
     */
    @Query("SELECT * FROM story_topics ORDER BY `order` ASC")
    fun observeStoryTopics(): Flow<List<StoryTopic>>
    
    /**
     * is_locked ASC puts unlocked (0) items before locked ones. order only breaks ties within each
     * group.
     */
    @Query("SELECT * FROM story_items ORDER BY is_locked ASC, `order` ASC")
    fun observeAllStories(): Flow<List<StoryItem>>
    
    @Query("SELECT * FROM story_items WHERE topic_id = :topicId ORDER BY is_locked ASC, `order` ASC")
    fun observeStoriesByCategory(topicId: String): Flow<List<StoryItem>>
    
    @Query("SELECT * FROM story_items WHERE id = :id")
    fun observeStoryDetails(id: String): Flow<StoryItem?>
    
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStoryTopics(topics: List<StoryTopic>)
    
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStoryItems(stories: List<StoryItem>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStoryTags(tags: List<StoryTag>)

    @Query("SELECT * FROM stories WHERE series = :source ORDER BY `order` ASC")
    fun observeStoriesBySource(source: String): Flow<List<Story>>
    
    @Query("SELECT * FROM stories WHERE id = :id")
    fun observeStoryById(id: String): Flow<Story?>
    
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStory(story: Story)
    
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStories(stories: List<Story>)
    
    @Query("DELETE FROM stories")
    suspend fun deleteAllStories()

    @Query("DELETE FROM story_topics")
    suspend fun deleteAllStoryTopics()

    @Query("DELETE FROM story_items")
    suspend fun deleteAllStoryItems()

    @Query("DELETE FROM story_tags")
    suspend fun deleteAllStoryTags()

    @Query("DELETE FROM stories WHERE id IN (:ids)")
    suspend fun deleteStoriesByIds(ids: List<String>)

    @Query("DELETE FROM stories WHERE id = :id")
    suspend fun deleteStoryById(id: String)
    
    /**
     * All deletes and inserts commit together or not at all. Observers are re-queried after the
     * commit and never see the emptied tables.
     */
    @Transaction
    suspend fun replaceAllStoryData(
        storyIds: List<String>,
        storyItems: List<StoryItem>,
        topics: List<StoryTopic>,
        legacyStories: List<Story>
    ) {
        deleteAllStoryTopics()
        deleteAllStoryItems()
        // story_tags ends empty after this call, because no tags are inserted below. They remain
        // empty until insertStoryTags runs.
        deleteAllStoryTags()
        deleteAllStories()
        
        deleteStoriesByIds(storyIds)
        
        // Inserts come after every delete, so the new rows are not removed by the clearing steps
        // above.
        insertStoryItems(storyItems)
        insertStoryTopics(topics)
        insertStories(legacyStories)
    }
    /**
     * Rows are matched by primary key and all their columns are written. Stories with no stored
     * row are skipped.
     */
    @Update
    suspend fun updateStoryFlags(stories: ArrayList<Story>)
}
