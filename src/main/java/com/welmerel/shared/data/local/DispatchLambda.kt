/*
 * Turns a fixed integer selector into one of several single-argument actions behind a common
 * function type. The actions are reading every saved story from a SQLite connection, clearing the
 * story, vocabulary and grammar tables, setting up a JSON builder or HTTP timeouts, building an
 * auth-refresh request, and small byte and string checks. Each branch from 0 to 10 casts its
 * argument to the type it expects, so a mismatched argument throws ClassCastException. No state is
 * kept between calls, and the selector chosen at construction picks the branch on every invoke.
 */
package com.welmerel.shared.data.local

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.welmerel.shared.data.models.Story
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.R2ContentUrls
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import io.ktor.utils.io.InternalAPI
import kotlinx.serialization.json.JsonBuilder

/**
 * Single-argument function whose body is chosen by [selector]. The ads SDK, HTTP client plugin and
 * drawing kinds R8 merged in here (11-26, 28, and the owner constructor of 15) are constructed
 * nowhere and are gone; other selectors hand their argument back.
 */
@OptIn(InternalAPI::class)
class DispatchLambda(val selector: Int) : (Any?) -> Any? {

    /**
     * The result type depends on the branch: a List of Story for 0, Unit for the table clears and
     * builder setups, a String for 5, a Boolean for 9, and whatever R2ContentUrls.isUncached
     * returns for 10.
     */
    override fun invoke(it: Any?): Any? = when (selector) {
        0 -> {
            val db = it as SQLiteConnection
            // Rows sorted by lastReadTimestamp descending put the most recently read story first,
            // and an empty table yields an empty list.
            val stmt = db.prepare("SELECT * FROM stories ORDER BY lastReadTimestamp DESC")
            try {
                // Each column index is looked up once, before any row is stepped, and then reused
                // for every row. getColumnIndexOrThrow throws if the result has no column of that
                // name, so a schema mismatch fails before any Story is built.
                val idIndex = getColumnIndexOrThrow(stmt, "id")
                val titleIndex = getColumnIndexOrThrow(stmt, "title")
                val contentIndex = getColumnIndexOrThrow(stmt, "content")
                val arabicTranslationIndex = getColumnIndexOrThrow(stmt, "arabicTranslation")
                val levelIndex = getColumnIndexOrThrow(stmt, "level")
                val categoryIndex = getColumnIndexOrThrow(stmt, "category")
                val imageUrlIndex = getColumnIndexOrThrow(stmt, "imageUrl")
                val durationMinutesIndex = getColumnIndexOrThrow(stmt, "durationMinutes")
                val wordCountIndex = getColumnIndexOrThrow(stmt, "wordCount")
                val difficultyIndex = getColumnIndexOrThrow(stmt, "difficulty")
                val sourceIndex = getColumnIndexOrThrow(stmt, "source")
                val sourceUrlIndex = getColumnIndexOrThrow(stmt, "sourceUrl")
                val summaryIndex = getColumnIndexOrThrow(stmt, "summary")
                val arabicSummaryIndex = getColumnIndexOrThrow(stmt, "arabicSummary")
                val isFavoriteIndex = getColumnIndexOrThrow(stmt, "isFavorite")
                val isSavedIndex = getColumnIndexOrThrow(stmt, "isSaved")
                val isCompletedIndex = getColumnIndexOrThrow(stmt, "isCompleted")
                val progressIndex = getColumnIndexOrThrow(stmt, "progress")
                val lastReadTimestampIndex = getColumnIndexOrThrow(stmt, "lastReadTimestamp")
                val seriesIdIndex = getColumnIndexOrThrow(stmt, "seriesId")
                val chapterNumberIndex = getColumnIndexOrThrow(stmt, "chapterNumber")
                buildList {
                    // step() returns false once the rows run out, which ends the loop. Nullable
                    // columns are checked with isNull before reading. Integer flags become true
                    // for any nonzero value, so 0 gives false and 1 or 2 give true. The stored
                    // double progress is narrowed to Float.
                    while (stmt.step()) {
                        add(
                            Story(
                                id = stmt.getText(idIndex),
                                title = stmt.getText(titleIndex),
                                content = stmt.getText(contentIndex),
                                arabicTranslation = if (stmt.isNull(arabicTranslationIndex)) null else stmt.getText(arabicTranslationIndex),
                                level = stmt.getText(levelIndex),
                                category = stmt.getText(categoryIndex),
                                imageUrl = if (stmt.isNull(imageUrlIndex)) null else stmt.getText(imageUrlIndex),
                                durationMinutes = stmt.getLong(durationMinutesIndex).toInt(),
                                wordCount = stmt.getLong(wordCountIndex).toInt(),
                                difficulty = stmt.getText(difficultyIndex),
                                source = stmt.getText(sourceIndex),
                                sourceUrl = if (stmt.isNull(sourceUrlIndex)) null else stmt.getText(sourceUrlIndex),
                                summary = if (stmt.isNull(summaryIndex)) null else stmt.getText(summaryIndex),
                                arabicSummary = if (stmt.isNull(arabicSummaryIndex)) null else stmt.getText(arabicSummaryIndex),
                                isFavorite = stmt.getLong(isFavoriteIndex).toInt() != 0,
                                isSaved = stmt.getLong(isSavedIndex).toInt() != 0,
                                isCompleted = stmt.getLong(isCompletedIndex).toInt() != 0,
                                progress = stmt.getDouble(progressIndex).toFloat(),
                                lastReadTimestamp = stmt.getLong(lastReadTimestampIndex),
                                seriesId = if (stmt.isNull(seriesIdIndex)) null else stmt.getText(seriesIdIndex),
                                chapterNumber = if (stmt.isNull(chapterNumberIndex)) null else stmt.getLong(chapterNumberIndex).toInt()
                            )
                        )
                    }
                }
            } finally {
                // Runs whether the loop finishes or a read throws, so the prepared statement is
                // closed on both paths.
                stmt.close()
            }
        }
        1 -> {
            val db = it as SQLiteConnection
            val stmt = db.prepare("DELETE FROM story_grammar")
            try {
                // One step runs the DELETE, and with no WHERE clause it removes every row of
                // story_grammar. An already empty table is left as it is.
                stmt.step()
            } finally {
                stmt.close()
            }

            Unit
        }
        2 -> {
            val db = it as SQLiteConnection
            val stmt = db.prepare("DELETE FROM stories")
            try {
                // Same pattern as branch 1, removing every row of stories.
                stmt.step()
            } finally {
                stmt.close()
            }

            Unit
        }
        3 -> {
            val db = it as SQLiteConnection
            val stmt = db.prepare("DELETE FROM story_vocabulary")
            try {
                // Same pattern again, removing every row of story_vocabulary.
                stmt.step()
            } finally {
                stmt.close()
            }

            Unit
        }
        4 -> {
            val builder = it as JsonBuilder
            // Default-valued properties are written when encoding. Unknown keys are skipped when
            // decoding, lenient parsing accepts relaxed JSON syntax, and coerceInputValues
            // replaces invalid inputs, such as null for a non-null property with a default, with
            // that default.
            builder.encodeDefaults = true
            builder.ignoreUnknownKeys = true
            builder.isLenient = true
            builder.coerceInputValues = true

            Unit
        }
        5 ->
            "%02x".format(it as Byte)
        6 -> {
            val config = it as HttpTimeoutConfig
            // The setters check each timeout before it is stored. Branches 6 and 7 differ only in
            // the connect and socket values.
            config.requestTimeoutMillis = Long.MAX_VALUE
            // Connecting may take up to 10,000 ms and socket inactivity up to 150,000 ms, while
            // the request timeout gets the largest Long value.
            config.connectTimeoutMillis = 10000L
            config.socketTimeoutMillis = 150000L

            Unit
        }
        7 -> {
            val config = it as HttpTimeoutConfig
            config.requestTimeoutMillis = Long.MAX_VALUE
            // Here connecting may take up to 20,000 ms and socket inactivity up to 60,000 ms.
            config.connectTimeoutMillis = 20000L
            config.socketTimeoutMillis = 60000L

            Unit
        }
        8 -> {
            val builder = it as HttpRequestBuilder
            // Builds a POST to the users auth-refresh endpoint under PocketBaseClient's base URL.
            // The authorization header is added by PocketBaseClient.applyAuthorizationHeader.
            builder.method = HttpMethod.Post
            builder.url(PocketBaseClient.baseUrl() + "/api/collections/users/auth-refresh")
            PocketBaseClient.applyAuthorizationHeader(builder)
            builder.body = TextContent("", PocketBaseClient.authError())
            builder.bodyType = null

            Unit
        }
        9 ->
            !(it as String).isBlank()
        10 ->
            R2ContentUrls.isUncached(it as String)
        // Does nothing with its argument.
        27 ->
            Unit
        else -> it
    }
}
