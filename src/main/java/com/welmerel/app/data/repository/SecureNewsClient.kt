/*
 * Fetches a news feed and AI-built lessons by calling named server functions through
 * PocketBaseClient, then turns the loosely typed JSON replies into RssNewsItem and
 * ProcessedNewsLesson models. Both calls send a JSON object of arguments and read a single key
 * from the reply. Missing or blank fields mostly fall back to empty strings, null or defaults
 * rather than failing. Malformed list entries are dropped one at a time, so one bad element does
 * not sink the whole response.
 */
package com.welmerel.app.data.repository

import com.welmerel.shared.data.models.NewsQuizQuestion
import com.welmerel.shared.data.models.NewsVocabulary
import com.welmerel.shared.data.models.ProcessedNewsLesson
import com.welmerel.shared.data.models.RssNewsItem
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.PocketBaseException
import com.welmerel.shared.data.pocketbase.asPrimitive
import com.welmerel.shared.data.pocketbase.getArray
import com.welmerel.shared.data.pocketbase.getObject
import com.welmerel.shared.data.pocketbase.getString
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

class SecureNewsClient {
    private companion object {
        const val REGION = "europe-west10"
    }

    suspend fun getFeed(source: String, category: String): List<RssNewsItem> {
        val response = PocketBaseClient.callFunction(
            "getRssFeed",
            buildJsonObject {
                put("source", source)
                put("category", category)
            }
        )
        // A reply without an "items" array gives an empty feed, not an error.
        val items = response.getArray("items") ?: emptyList()
        return items.mapNotNull { element ->
            val map = element as? JsonObject ?: return@mapNotNull null
            val link = map.getString("link") ?: ""
            val title = map.getString("title") ?: ""
            // Entries without a link or title are skipped
            if (link.isBlank() || title.isBlank()) return@mapNotNull null

            RssNewsItem(
                link = link,
                title = title,
                description = (map.getString("description") ?: "").ifBlank { null },
                pubDate = (map.getString("pubDate") ?: "").ifBlank { null },
                pubDateTimestamp = map["pubDateTimestamp"]?.asPrimitive()?.longOrNull ?: System.currentTimeMillis(),
                imageUrl = (map.getString("imageUrl") ?: "").ifBlank { null },
                sourceName = map.getString("sourceName") ?: "",
                category = map.getString("category") ?: "",
                timestamp = map["timestamp"]?.asPrimitive()?.longOrNull ?: System.currentTimeMillis(),
                false
            )
        }
    }

    /**
     * Returns null when the reply has no "lesson" object. Only PocketBaseException is caught; any
     * other failure from the call or the parsing passes through unchanged.
     */
    suspend fun generateLesson(item: RssNewsItem, level: String, difficultyMode: String): ProcessedNewsLesson? {
        return try {
            val response = PocketBaseClient.callFunction(
                "generateNewsLesson",
                buildJsonObject {
                    put("source", item.sourceName)
                    put("category", item.category)
                    put("articleUrl", item.link)
                    put("level", level)
                    put("difficultyMode", difficultyMode)
                }
            )
            val lessonData = response.getObject("lesson") ?: return null

            parseLesson(lessonData)
        } catch (e: PocketBaseException) {
            // The PocketBase error is not rethrown as is; the caller gets whatever
            // mapToAiException builds from it.
            throw mapToAiException(e)
        }
    }

    /**
     * Builds the lesson field by field with lenient defaults. A lesson with every key missing
     * still parses, with empty strings, empty lists, a reading time of 2 and a timestamp of 0.
     */
    private fun parseLesson(lessonData: JsonObject): ProcessedNewsLesson {
        return ProcessedNewsLesson(
            id = lessonData.getString("id") ?: "",
            sourceName = lessonData.getString("sourceName") ?: "",
            imageUrl = (lessonData.getString("imageUrl") ?: "").ifBlank { null },
            publishedAt = lessonData.getString("publishedAt") ?: "",
            category = lessonData.getString("category") ?: "",
            level = lessonData.getString("level") ?: "",
            difficultyMode = lessonData.getString("difficultyMode") ?: "",
            originalTitle = lessonData.getString("originalTitle") ?: "",
            simplifiedTitle = lessonData.getString("simplifiedTitle") ?: "",
            simplifiedContent = lessonData.getString("simplifiedContent") ?: "",
            translation = lessonData.getString("translation") ?: "",
            summary = lessonData.getString("summary") ?: "",
            vocabulary = lessonData.getArray("vocabulary")?.mapNotNull { element ->
                val vMap = element as? JsonObject ?: return@mapNotNull null
                NewsVocabulary(
                    word = vMap.getString("word") ?: "",
                    meaning = vMap.getString("meaning") ?: "",
                    type = vMap.getString("type") ?: "",
                    example = vMap.getString("example") ?: "",
                    exampleTranslation = vMap.getString("exampleTranslation") ?: ""
                )
            } ?: emptyList(),
            quiz = lessonData.getArray("quiz")?.mapNotNull { element ->
                val qMap = element as? JsonObject ?: return@mapNotNull null
                // Option elements that are not primitives are dropped before the count check
                // below.
                val options = qMap.getArray("options")?.mapNotNull { it.asPrimitive()?.content } ?: emptyList()
                // A question needs at least two options, or it is dropped; this also keeps
                // options.lastIndex at least 1 for the clamp below.
                if (options.size < 2) return@mapNotNull null
                NewsQuizQuestion(
                    question = qMap.getString("question") ?: "",
                    options = options,
                    correctIndex = (qMap["correctIndex"]?.asPrimitive()?.intOrNull ?: 0).coerceIn(0, options.lastIndex),
                    type = qMap.getString("type") ?: ""
                )
            } ?: emptyList(),
            shadowingText = lessonData.getString("shadowingText") ?: "",
            readingTimeMinutes = (lessonData["readingTimeMinutes"]?.asPrimitive()?.intOrNull ?: 2).coerceIn(1, 30),
            timestamp = lessonData["timestamp"]?.asPrimitive()?.longOrNull ?: 0L
        )
    }

}
