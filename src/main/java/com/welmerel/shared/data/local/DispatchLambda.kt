package com.welmerel.shared.data.local

import bs.i_2
import c.w_2
import com.welmerel.shared.data.models.Story
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.R2ContentUrls
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay
import com.unity3d.ads.core.data.datasource.UniversalRequestDataStoreProvider
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.di.ServicesRegistry
import app.ui.h_2
import eo.b0_2
import eo.b1_2
import eo.c0_2
import eo.d0_2
import eo.l0_2
import eo.n0_2
import eo.n_2
import eo.o0_2
import eo.o_2
import eo.q_2
import eo.s_2
import eo.z_2
import callbacks.w2
import ads.bridge.zm_2
import no.r_2
import ob.g_2
import kotlin.math.roundToInt

/**
 * Single-argument function whose body is chosen by [selector].
 */
class DispatchLambda(val selector: Int) : (Any?) -> Any? {

    /**
     * This constructor ignores its owner argument and always selects branch 15.
     */
    constructor(owner: xn.d_2) : this(15)

    /**
     * Each branch casts its argument to the type it expects, so a wrong argument type throws
     * ClassCastException.
     */
    override fun invoke(it: Any?): Any? = when (selector) {
        0 -> {
            val db = it as k9.a_2
            // Rows come back with the most recently read story first.
            val stmt = db.P("SELECT * FROM stories ORDER BY lastReadTimestamp DESC")
            try {
                val idIndex = g_2.s(stmt, "id")
                val titleIndex = g_2.s(stmt, "title")
                val contentIndex = g_2.s(stmt, "content")
                val arabicTranslationIndex = g_2.s(stmt, "arabicTranslation")
                val levelIndex = g_2.s(stmt, "level")
                val categoryIndex = g_2.s(stmt, "category")
                val imageUrlIndex = g_2.s(stmt, "imageUrl")
                val durationMinutesIndex = g_2.s(stmt, "durationMinutes")
                val wordCountIndex = g_2.s(stmt, "wordCount")
                val difficultyIndex = g_2.s(stmt, "difficulty")
                val sourceIndex = g_2.s(stmt, "source")
                val sourceUrlIndex = g_2.s(stmt, "sourceUrl")
                val summaryIndex = g_2.s(stmt, "summary")
                val arabicSummaryIndex = g_2.s(stmt, "arabicSummary")
                val isFavoriteIndex = g_2.s(stmt, "isFavorite")
                val isSavedIndex = g_2.s(stmt, "isSaved")
                val isCompletedIndex = g_2.s(stmt, "isCompleted")
                val progressIndex = g_2.s(stmt, "progress")
                val lastReadTimestampIndex = g_2.s(stmt, "lastReadTimestamp")
                val seriesIdIndex = g_2.s(stmt, "seriesId")
                val chapterNumberIndex = g_2.s(stmt, "chapterNumber")
                buildList {
                    // An empty table yields an empty list.
                    while (stmt.N()) {
                        // Nullable columns are checked before reading, flags count as true for any
                        // nonzero value, and progress is narrowed from double to float.
                        add(
                            Story(
                                id = stmt.E(idIndex),
                                title = stmt.E(titleIndex),
                                content = stmt.E(contentIndex),
                                arabicTranslation = if (stmt.isNull(arabicTranslationIndex)) null else stmt.E(arabicTranslationIndex),
                                level = stmt.E(levelIndex),
                                category = stmt.E(categoryIndex),
                                imageUrl = if (stmt.isNull(imageUrlIndex)) null else stmt.E(imageUrlIndex),
                                durationMinutes = stmt.getLong(durationMinutesIndex).toInt(),
                                wordCount = stmt.getLong(wordCountIndex).toInt(),
                                difficulty = stmt.E(difficultyIndex),
                                source = stmt.E(sourceIndex),
                                sourceUrl = if (stmt.isNull(sourceUrlIndex)) null else stmt.E(sourceUrlIndex),
                                summary = if (stmt.isNull(summaryIndex)) null else stmt.E(summaryIndex),
                                arabicSummary = if (stmt.isNull(arabicSummaryIndex)) null else stmt.E(arabicSummaryIndex),
                                isFavorite = stmt.getLong(isFavoriteIndex).toInt() != 0,
                                isSaved = stmt.getLong(isSavedIndex).toInt() != 0,
                                isCompleted = stmt.getLong(isCompletedIndex).toInt() != 0,
                                progress = stmt.getDouble(progressIndex).toFloat(),
                                lastReadTimestamp = stmt.getLong(lastReadTimestampIndex),
                                seriesId = if (stmt.isNull(seriesIdIndex)) null else stmt.E(seriesIdIndex),
                                chapterNumber = if (stmt.isNull(chapterNumberIndex)) null else stmt.getLong(chapterNumberIndex).toInt()
                            )
                        )
                    }
                }
            } finally {
                // The statement is closed even when reading a row throws.
                stmt.close()
            }
        }
        1 -> {
            val db = it as k9.a_2
            val stmt = db.P("DELETE FROM story_grammar")
            try {
                // A single step runs the delete, and it returns no rows.
                stmt.N()
            } finally {
                stmt.close()
            }

            Unit
        }
        2 -> {
            val db = it as k9.a_2
            val stmt = db.P("DELETE FROM stories")
            try {
                stmt.N()
            } finally {
                stmt.close()
            }

            Unit
        }
        3 -> {
            val db = it as k9.a_2
            val stmt = db.P("DELETE FROM story_vocabulary")
            try {
                stmt.N()
            } finally {
                stmt.close()
            }

            Unit
        }
        4 -> {
            val builder = it as i_2
            builder.c = true
            builder.d = true
            builder.e = true
            builder.a = true

            Unit
        }
        // Java formats a negative Byte as unsigned, so 10 gives "0a" and -1 gives "ff".
        5 ->
            "%02x".format(it as Byte)
        6 -> {
            val config = it as b1_2
            // Every timeout passes through b1_2.a before it is stored. Branches 6 and 7 differ
            // only in the connect and socket values.
            val requestTimeout: Long = Long.MAX_VALUE
            b1_2.a(requestTimeout)
            config.a = requestTimeout
            val connectTimeout: Long = 10000L
            b1_2.a(connectTimeout)
            config.b = connectTimeout
            val socketTimeout: Long = 150000L
            b1_2.a(socketTimeout)
            config.c = socketTimeout

            Unit
        }
        7 -> {
            val config = it as b1_2
            val requestTimeout: Long = Long.MAX_VALUE
            b1_2.a(requestTimeout)
            config.a = requestTimeout
            val connectTimeout: Long = 20000L
            b1_2.a(connectTimeout)
            config.b = connectTimeout
            val socketTimeout: Long = 60000L
            b1_2.a(socketTimeout)
            config.c = socketTimeout

            Unit
        }
        8 -> {
            val builder = it as io.d_2
            builder.b(r_2.c)
            // The refresh endpoint is built from the current base URL on every call.
            io.e_2.a(builder, PocketBaseClient.baseUrl() + "/api/collections/users/auth-refresh")
            PocketBaseClient.applyAuthorizationHeader(builder)
            builder.d = qo.i_2("", PocketBaseClient.authError())
            builder.a(null)

            Unit
        }
        // Empty and whitespace-only strings both give false.
        9 ->
            !(it as String).isBlank()
        10 ->
            R2ContentUrls.contentUrl(it as String)
        11 ->
            FullScreenWebViewDisplay.k(it as w_2)
        12 ->
            UniversalRequestDataStoreProvider.b(it as o5.b_2)
        13 ->
            ServiceProvider.x3(it as ServicesRegistry)
        14 -> {
            val builder = it as fo.b_2
            builder.a(eo.b_2.c, h_2(3, null))
            builder.a(eo.b_2.b, eo.d_2(2, null, 0))

            Unit
        }
        15 -> {
            val config = it as o_2
            config.c = false
            config.a.add(eo.g_2(2, null))

            Unit
        }
        16 -> {
            val builder = it as fo.b_2
            builder.a.C.f(ko.b_2.g, eo.a_2(3, null))

            Unit
        }
        17 -> {
            // The argument is ignored, and the branch only logs this warning.
            n_2.a().h("The SaveBodyPlugin plugin is deprecated and can be safely removed. Request bodies are now saved in memory by default for all non-streaming responses.")

            Unit
        }
        18 -> {
            val builder = it as fo.b_2
            val config = builder.b as o_2
            // The validator and handler lists are copied here, so later changes to the config do
            // not reach the installed handlers.
            val responseValidators = config.a.toList()
            val exceptionHandlers = config.b.toList()
            val expectSuccess = config.c
            builder.a(fo.g_2.d, q_2(expectSuccess, null))
            builder.a(fo.g_2.c, eo.r_2(responseValidators, null, 0))
            builder.a(eo.b_2.f, s_2(exceptionHandlers, null, 0))
            builder.a(eo.b_2.d, s_2(exceptionHandlers, null, 1))

            Unit
        }
        19 -> {
            val builder = it as fo.b_2
            val config = builder.b as z_2
            // The entries are copied into a list before sorting, so the config map itself is left
            // unordered.
            val charsetQualities = config.b.toList().sortedWith(d0_2(1))
            val defaultCharset = config.c
            // Charsets that also carry an explicit quality are dropped here, so each charset
            // appears in the header only once.
            val charsetsWithoutQuality = config.a
                .filter { charset -> !config.b.containsKey(charset) }
                .sortedWith(d0_2(0))

            val acceptCharset = StringBuilder()
            for (charset in charsetsWithoutQuality) {
                // A comma is added only before the second and later entries, never at the start.
                if (acceptCharset.length > 0) acceptCharset.append(",")
                acceptCharset.append(ef.e_2.s(charset))
            }
            for ((charset, quality) in charsetQualities) {
                if (acceptCharset.length > 0) acceptCharset.append(",")
                val qualityValue = quality.toDouble()
                // A quality outside 0.0 to 1.0 fails here with an IllegalStateException, so such a
                // value never reaches the header.
                check(0.0 <= qualityValue && qualityValue <= 1.0)
                // Keep two decimal places of the quality factor.
                val truncatedQuality = (100 * quality).roundToInt() / 100.0
                // The quality is rounded to two decimals, so 0.857 becomes 85.7, then 86, then
                // "utf-8;q=0.86" style output.
                acceptCharset.append(ef.e_2.s(charset) + ";q=" + truncatedQuality)
            }
            // With no charsets configured at all, the header falls back to the default charset
            // alone.
            if (acceptCharset.length == 0) {
                acceptCharset.append(ef.e_2.s(defaultCharset))
            }
            val headerValue = acceptCharset.toString()
            // The request charset prefers the first unweighted charset, then the first weighted
            // one after sorting, and only then UTF-8.
            val requestCharset = charsetsWithoutQuality.firstOrNull()
                ?: charsetQualities.firstOrNull()?.first
                ?: Charsets.UTF_8
            builder.a(eo.b_2.e, b0_2(headerValue, requestCharset, null))
            builder.a(fo.g_2.e, c0_2(defaultCharset, null))

            Unit
        }
        20 -> {
            val builder = it as fo.b_2
            builder.a(fo.g_2.c, eo.a_2(builder, null, 2))

            Unit
        }
        21 -> {
            val builder = it as fo.b_2
            builder.a(eo.b_2.B, eo.r_2(builder, null, 1))

            Unit
        }
        22 -> {
            val builder = it as fo.b_2
            val config = builder.b as l0_2
            val shouldRetry = config.a
            val shouldRetryOnException = config.b
            val delayMillis = config.c
            val delay = config.d
            val maxRetries = config.f
            val modifyRequest = config.e
            // The same maxRetries value goes to both installed handlers.
            builder.a(fo.g_2.b, n0_2(maxRetries, null))
            builder.a(
                fo.g_2.c,
                o0_2(shouldRetry, shouldRetryOnException, maxRetries, delayMillis, modifyRequest, builder, delay, null)
            )

            Unit
        }
        23 -> {
            val builder = it as fo.b_2
            val config = builder.b as b1_2
            val requestTimeout = config.a
            val connectTimeout = config.b
            val socketTimeout = config.c
            builder.a(fo.g_2.c, ao.d_2(requestTimeout, connectTimeout, socketTimeout, null))

            Unit
        }
        24 ->
            (it as w2).f
        25 ->
            (it as w2).c
        26 ->
            (it as w2).e
        // Does nothing with its argument.
        27 ->
            Unit
        28 -> {
            val scope = it as a3.n0_2
            val drawContext = scope.z0()
            val previousSize = drawContext.u()
            drawContext.k().q()
            try {
                (drawContext.b as zm_2).s(-Float.MAX_VALUE, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1)
                scope.a()
            } finally {
                // The saved size is restored even when drawing throws.
                xc.q_2.j(drawContext, previousSize)
            }

            Unit
        }
        else -> it as fb.g_2
    }
}
