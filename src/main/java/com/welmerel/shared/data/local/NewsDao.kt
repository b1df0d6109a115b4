package com.welmerel.shared.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welmerel.shared.data.models.ProcessedNewsLesson
import com.welmerel.shared.data.models.RssNewsItem
import kotlinx.coroutines.flow.Flow

/**
 * The rss_news_items and news_lessons tables of [AppDatabase]; [NewsDao_Impl] is its
 * implementation. NewsDao.java is the compiled form of this interface.
 */
@Dao
interface NewsDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(items: List<RssNewsItem>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(items: ArrayList<RssNewsItem>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLesson(lesson: ProcessedNewsLesson)

    @Query("UPDATE rss_news_items SET isSaved = :isSaved WHERE link = :link")
    suspend fun updateSaved(link: String, isSaved: Boolean)

    @Query("SELECT * FROM rss_news_items ORDER BY pubDateTimestamp DESC LIMIT 200")
    fun observeAll(): Flow<List<RssNewsItem>>

    @Query("SELECT * FROM rss_news_items WHERE sourceName = :source AND category = :category ORDER BY pubDateTimestamp DESC")
    fun observeByKey(source: String, category: String): Flow<List<RssNewsItem>>

    @Query("SELECT * FROM news_lessons WHERE id = :id AND level = :level AND difficultyMode = :difficultyMode")
    suspend fun getLesson(id: String, level: String, difficultyMode: String): ProcessedNewsLesson?
}
