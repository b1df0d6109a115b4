/*
 * Keeps news articles and generated lessons in a local DAO and mirrors each signed-in user's saved
 * articles to the PocketBase saved_news collection. On construction, a background coroutine
 * follows the current user and copies that user's saved_news records into the DAO. toggleSaveNews
 * flips the saved flag locally first, then creates or deletes the matching cloud record. Feeds and
 * lessons come from SecureNewsClient, and getCachedLesson checks the local store, then the shared
 * global_news_cache collection, copying any cloud hit into the DAO. Network and decoding failures
 * are caught, so callers only ever get local results or null.
 */
package com.welmerel.app.data.repository

import com.welmerel.app.data.pocketbase.PbMappers
import com.welmerel.shared.data.local.NewsDao
import com.welmerel.shared.data.models.ProcessedNewsLesson
import com.welmerel.shared.data.models.RssNewsItem
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.getWelmeRelJson
import com.welmerel.shared.data.pocketbase.getObject
import com.welmerel.shared.data.pocketbase.getString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class NewsRepository(
    private val newsDao: NewsDao,
    private val aiRepository: AiRepository,
    private val authRepository: AuthRepository
) {
    private val secureNewsClient = SecureNewsClient()

    // Supervisor scope for background sync work so exceptions don't cancel all children
    private val syncScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Only the keys are read, by getCategories, and mapOf keeps insertion order, so "Sky News"
     * yields Latest, World, Technology, Business in that order.
     */
    private val rssSources = mapOf(
        "BBC" to mapOf(
            "World" to "",
            "Business" to "",
            "Technology" to "",
            "Science" to "",
            "Health" to "",
            "Entertainment" to "",
            "Education" to "",
            "Sports" to ""
        ),
        "CNN" to mapOf(
            "World" to "",
            "Business" to "",
            "Technology" to "",
            "Entertainment" to "",
            "Sports" to "",
            "Travel" to ""
        ),
        "The Guardian" to mapOf(
            "World" to "",
            "Technology" to "",
            "Business" to "",
            "Science" to "",
            "Environment" to "",
            "Culture" to ""
        ),
        "NPR" to mapOf(
            "World" to "",
            "Technology" to "",
            "Business" to "",
            "Science" to "",
            "Health" to ""
        ),
        "Sky News" to mapOf(
            "Latest" to "",
            "World" to "",
            "Technology" to "",
            "Business" to ""
        ),
        "CNBC" to mapOf(
            "World" to "",
            "Technology" to "",
            "Business" to ""
        ),
        "Fox News" to mapOf(
            "Latest" to "",
            "World" to "",
            "Science" to "",
            "Technology" to ""
        ),
        "Al Jazeera" to mapOf(
            "All" to ""
        ),
        "TechCrunch" to mapOf(
            "Tech" to ""
        ),
        "IGN" to mapOf(
            "Gaming" to ""
        )
    )

    companion object {
        /**
         * Safely quote user-supplied strings for PocketBase filter expressions.
         * Escapes internal double quotes and backslashes to prevent filter injection.
         */
        private fun quoteForFilter(s: String): String {
            // Backslashes are escaped before quotes so the backslashes added for quotes are not
            // doubled again; a"b\c becomes "a\"b\\c".
            val escaped = s.replace("\\", "\\\\").replace("\"", "\\\"")
            return "\"$escaped\""
        }
    }

    init {
        // Restore the signed-in user's saved news from the cloud whenever the user changes
        syncScope.launch {
            // collectLatest cancels a restore still running for an earlier user as soon as a new
            // user value arrives.
            AuthRepository.currentUser.collectLatest { user ->
                if (user != null && !user.isGuest) {
                    try {
                        // The filter drops any double quotes from the uid rather than escaping
                        // them.
                        val records = PocketBaseClient.list(
                            collection = "saved_news",
                            filter = "user = \"${user.uid.replace("\"", "")}\"",
                            perPage = 500
                        )
                        val cloudSaved = records.map { record ->
                            val item = PbMappers.toRssNewsItem(record)
                            // Every record in saved_news stands for a saved item, so the flag is
                            // forced true whatever the record holds.
                            item.copy(isSaved = true)
                        }
                        // An empty cloud list leaves the local data as it is, because a restore
                        // only adds or overwrites rows and never unsaves them.
                        if (cloudSaved.isEmpty()) return@collectLatest
                        
                        // Upsert lets a cloud copy replace a locally cached row for the same item,
                        // marking it saved.
                        newsDao.upsertAll(ArrayList(cloudSaved))
                    } catch(_: Exception) {}
                }
            }
        }
    }

    /**
     * Save or unsave a news item. Updates Room locally first,
     * then syncs the change to the cloud for signed-in users.
     */
    suspend fun toggleSaveNews(item: RssNewsItem, userUid: String) {
        // The target state is the inverse of the flag on the item passed in, not a fresh read from
        // the DAO.
        val willSave = !item.isSaved
        newsDao.updateSaved(item.link, willSave)

        // Guests and empty uids get the local change only.
        if (userUid.isEmpty() || userUid == "guest") return

        try {
            if (willSave) {
                // Build the RssNewsItem with isSaved=true for cloud push
                val itemToSave = item.copy(isSaved = true)
                // Missing optional fields are sent as empty strings rather than left out.
                val body = buildJsonObject {
                    put("user", userUid)
                    put("link", itemToSave.link)
                    put("title", itemToSave.title)
                    put("description", itemToSave.description ?: "")
                    put("pubDate", itemToSave.pubDate ?: "")
                    put("pubDateTimestamp", itemToSave.pubDateTimestamp)
                    put("imageUrl", itemToSave.imageUrl ?: "")
                    put("sourceName", itemToSave.sourceName)
                    put("category", itemToSave.category)
                    put("timestamp", itemToSave.timestamp)
                    put("isSaved", true)
                }
                PocketBaseClient.send("POST", "/api/collections/saved_news/records", body)
            } else {
                // Deleting: need to find the record first
                val existing = PocketBaseClient.getFirstByFilter(
                    "saved_news",
                    "user = \"${userUid.replace("\"", "")}\" && link = ${quoteForFilter(item.link)}"
                )
                // When no cloud record matches, there is nothing to delete and the local unsave
                // stands.
                existing?.let { rec ->
                    val id = rec.getString("id") ?: ""
                    PocketBaseClient.send("DELETE", "/api/collections/saved_news/records/$id")
                }
            }
        } catch (e: Exception) {
            // The exception is swallowed, so the local change is kept even when the cloud call
            // fails.
            e.message // Non-fatal: local save already done
        }
    }

    suspend fun refreshRssFeeds(source: String, category: String) {
        try {
            // If the fetch throws, nothing is inserted and observers keep seeing the rows already
            // cached.
            val news = secureNewsClient.getFeed(source, category)
            newsDao.insertAll(news)
        } catch (e: Exception) { e.message }
    }

    fun getCategories(source: String) = rssSources[source]?.keys?.toList() ?: emptyList()

    /**
     * Returns the DAO's observable rows for one source and category pair.
     */
    fun observeNewsByCategory(source: String, category: String) = newsDao.observeByKey(source, category)
    /**
     * Saved items are picked out in memory from every row the DAO emits, across all sources.
     */
    fun observeSavedNews() = newsDao.observeAll().map { items -> items.filter { it.isSaved } }

    suspend fun getCachedLesson(source: String, category: String, articleLink: String): ProcessedNewsLesson? {
        // 1. Try local Room cache first (instant, no network)
        val local = newsDao.getLesson(source, category, articleLink)
        // A local hit returns at once, with no network call.
        if (local != null) return local

        // 2. Try PocketBase global cache (cache miss locally, then cloud)
        try {
            // The cloud lookup goes by a single key that PbMappers builds from source, category
            // and link.
            val cacheKey = PbMappers.buildArticleCacheKey(source, category, articleLink)
            val record = PocketBaseClient.getFirstByFilter(
                "global_news_cache",
                "cacheKey = ${quoteForFilter(cacheKey)}"
            )
            if (record != null) {
                val rawLesson = record.getObject("lesson")
                // A record with no lesson object, or one that fails to decode, falls through to
                // the final null.
                if (rawLesson != null) {
                    val lesson = try {
                        getWelmeRelJson().decodeFromJsonElement(ProcessedNewsLesson.serializer(), rawLesson)
                    } catch(_: Exception) { null }
                    if (lesson != null) {
                        // A cloud hit is stored locally so the next call for the same article
                        // returns from the first step.
                        newsDao.insertLesson(lesson)
                        return lesson
                    }
                }
            }
        } catch(_: Exception) {}
        return null
    }

    /**
     * Generation errors are turned into null rather than thrown to the caller.
     */
    suspend fun processRssToLesson(article: RssNewsItem, level: String, language: String): ProcessedNewsLesson? {
        // Delegate to SecureNewsClient, then keep the lesson in the local cache
        val lesson = try {
            secureNewsClient.generateLesson(article, level, language)
        } catch (e: Exception) {
            e.message
            null
        }
        // Only a successful lesson is cached, so a failed attempt leaves nothing behind to return
        // from getCachedLesson.
        if (lesson != null) newsDao.insertLesson(lesson)
        return lesson
    }
}
