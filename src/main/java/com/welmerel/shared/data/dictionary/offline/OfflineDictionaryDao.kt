/*
 * Answers dictionary lookups by running SQL against the bundled offline database and turning each
 * cursor row into plain word, sense, sentence, category or diagnostics values. Every method gets
 * its handle through database.db() and closes each cursor with use. Most word queries select the
 * same twelve columns in the order readWord reads them by index, so WORD_COLUMNS, the inline
 * column lists and readWord must change together. Lists are mostly ordered by freq ascending, and
 * in SQLite a NULL freq sorts before any number. Lookups chain by id: findWordIdByTerm or
 * getWordOfDay resolve a word, which getWordWithSenses or getSentencesForWord then expand.
 */
package com.welmerel.shared.data.dictionary.offline

import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * Read-side data access over the bundled offline dictionary, backed by raw SQL.
 */
internal class OfflineDictionaryDao(
    private val database: OfflineDictionaryDatabase,
) {

    /**
     * Splices whereClause verbatim into the statement, so the caller must pass a complete SQL
     * condition over the words columns that needs no bound arguments; the only bound value is
     * ARB_RESULT_LIMIT, which caps the list at 500 rows.
     */
    fun searchWords(whereClause: String): List<OfflineWord> =
        database.db().rawQuery(
            "SELECT $WORD_COLUMNS FROM words WHERE $whereClause ORDER BY freq ASC LIMIT ?",
            arrayOf(ARB_RESULT_LIMIT.toString()),
        ).use { cursor ->
            buildList { while (cursor.moveToNext()) add(cursor.readWord()) }
        }

    /**
     * Resolves a term to one word id in two steps: an exact lemma match first, then the inflected
     * forms table; null means neither matched, and the term is trimmed but not case-folded here.
     */
    fun findWordIdByTerm(term: String): Int? {
        val lemma = database.db().rawQuery(
            "SELECT id FROM words WHERE lemma = ? LIMIT 1",
            arrayOf(term.trim()),
        ).use { cursor -> if (cursor.moveToFirst()) cursor.getInt(0) else null }
        // Returning here means a lemma hit always wins over a form, even one owned by a more
        // frequent word.
        if (lemma != null) return lemma
        // Fall back to inflected forms; if a form is shared by several words,
        // prefer the most frequent owning word.
        return database.db().rawQuery(
            """
            SELECT f.word_id FROM forms f
            WHERE f.form = ?
            ORDER BY (SELECT freq FROM words WHERE id = f.word_id) ASC
            LIMIT 1
            """.trimIndent(),
            arrayOf(term.trim()),
        ).use { cursor -> if (cursor.moveToFirst()) cursor.getInt(0) else null }
    }

    /**
     * Headword autocomplete: lemmas and inflected forms starting with [prefix],
     * capped at 10 distinct entries.
     */
    fun suggestWords(prefix: String): List<String> {
        val db = database.db()
        // Insertion order keeps lemma matches ahead of form matches, and the set drops a headword
        // that both queries return.
        val result = LinkedHashSet<String>()
        // SQLite LIKE is case-insensitive for ASCII letters by default, so "Ap" and "ap" give the
        // same lemma matches.
        db.rawQuery(
            "SELECT display FROM words WHERE lemma LIKE ? || '%' ORDER BY freq ASC LIMIT ?",
            arrayOf(prefix, 10.toString()),
        ).use { cursor -> while (cursor.moveToNext()) result.add(cursor.getString(0)) }
        // The forms query only tops up the list: for example, 7 lemma hits ask for 3 more. A form
        // hit whose headword is already in the set adds nothing, so the result can hold fewer than
        // 10 even when more forms match.
        if (result.size < 10) {
            db.rawQuery(
                """
                SELECT DISTINCT w.display FROM forms f
                JOIN words w ON w.id = f.word_id
                WHERE f.form LIKE ? || '%'
                ORDER BY w.freq ASC LIMIT ?
                """.trimIndent(),
                arrayOf(prefix, (10 - result.size).toString()),
            ).use { cursor -> while (cursor.moveToNext()) result.add(cursor.getString(0)) }
        }
        // The two LIMITs already keep the set at 10 or fewer, so take(10) only caps the copied
        // list.
        return result.toList().take(10)
    }

    /**
     * "Word of the day": a deterministic pick among words that have an Arabic
     * meaning, offset by the current day of year multiplied by 7919 modulo
     * the number of such words.
     */
    fun getWordOfDay(): OfflineWordWithSenses? {
        val db = database.db()
        // Counts words with at least one Arabic meaning, using the same filter as the offset
        // query, so offset always indexes into that same list.
        val total = db.rawQuery(
            "SELECT COUNT(DISTINCT word_id) FROM senses WHERE meaning_ar IS NOT NULL",
            null,
        ).use { cursor -> if (cursor.moveToFirst()) cursor.getInt(0) else 0 }
        // With no such words there is nothing to pick.
        if (total == 0) return null
        // Day of year in the device time zone runs from 1 to 366, so the pick changes at local
        // midnight.
        val dayOfYear = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).dayOfYear
        // Example: day 40 with total 1000 gives 40 * 7919 = 316760, and 316760 % 1000 = 760, so
        // the 761st word id in ascending order is chosen; 366 * 7919 fits easily in an Int.
        val offset = dayOfYear * 7919 % total
        // Ordering by word_id makes OFFSET land on the same word for the same day and the same
        // data.
        val wordId = db.rawQuery(
            """
            SELECT DISTINCT word_id FROM senses WHERE meaning_ar IS NOT NULL
            ORDER BY word_id LIMIT 1 OFFSET ?
            """.trimIndent(),
            arrayOf(offset.toString()),
        ).use { cursor -> if (cursor.moveToFirst()) cursor.getInt(0) else null }
        // Expanding through getWordWithSenses yields null if the word row itself is missing.
        return wordId?.let(::getWordWithSenses)
    }

    /**
     * Loads one word and its senses in order_idx order; null when no word has that id, and an
     * empty senses list when the word has none.
     */
    fun getWordWithSenses(wordId: Int): OfflineWordWithSenses? {
        val db = database.db()
        // The column list repeats WORD_COLUMNS in the same order because readWord reads by
        // position.
        val word = db.rawQuery(
            """
            SELECT id, lemma, display, level, freq, difficulty,
                   is_common, is_daily, is_american, is_british, pos, ipa
            FROM words WHERE id = ?
            """.trimIndent(),
            arrayOf(wordId.toString()),
        ).use { cursor -> if (cursor.moveToFirst()) cursor.readWord() else null }
            ?: return null

        // Column order must match the indices 0 to 9 that readSense reads.
        val senses = db.rawQuery(
            """
            SELECT id, word_id, pos, level, def_en, meaning_ar,
                   example_en, example_ar, synonyms, order_idx
            FROM senses WHERE word_id = ? ORDER BY order_idx
            """.trimIndent(),
            arrayOf(wordId.toString()),
        ).use { cursor -> buildList { while (cursor.moveToNext()) add(cursor.readSense()) } }

        return OfflineWordWithSenses(word = word, senses = senses)
    }

    /**
     * Words carrying [key], frequency-ordered. The pseudo-keys `daily`,
     * `common`, `business` and `advanced` map to preset queries without
     * bound arguments.
     */
    fun getWordsByCategory(key: String): List<OfflineWord> {
        val db = database.db()
        // " Daily " becomes "daily" and selects a preset; any other key is matched lowercased
        // against category_key.
        val normalizedKey = key.trim().lowercase()
        // Unlike the search and suggestion queries, none of these category queries has a LIMIT, so
        // every matching word is returned.
        val sql = when (normalizedKey) {
            "daily" -> PRESET_DAILY
            "common" -> PRESET_COMMON
            "advanced" -> PRESET_ADVANCED
            "business" -> PRESET_BUSINESS
            else -> WORDS_BY_CATEGORY
        }
        // "business" is not in PSEUDO_CATEGORIES, so it is checked separately. The argument count
        // must match the chosen SQL: "travel" binds one value into WORDS_BY_CATEGORY, while
        // "business" binds none for PRESET_BUSINESS.
        val args: Array<String> =
            if (normalizedKey !in PSEUDO_CATEGORIES && normalizedKey != "business") arrayOf(normalizedKey)
            else emptyArray()
        // A word with several rows for the same category key appears once per row through the
        // join.
        return db.rawQuery(sql, args).use { cursor ->
            buildList { while (cursor.moveToNext()) add(cursor.readWord()) }
        }
    }

    /** Words of a given CEFR level, frequency-ordered. */
    fun getWordsByLevel(level: String): List<OfflineWord> =
        database.db().rawQuery(WORDS_BY_LEVEL, arrayOf(level.trim().uppercase())).use { cursor ->
            buildList { while (cursor.moveToNext()) add(cursor.readWord()) }
        }

    /** Words of a given CEFR level that have at least one Arabic meaning, frequency-ordered. */
    fun getWordsWithMeaningByLevel(level: String): List<OfflineWord> =
        database.db().rawQuery(
            """
            SELECT id, lemma, display, level, freq, difficulty,
                   is_common, is_daily, is_american, is_british, pos, ipa
            FROM words w
            WHERE w.level = ?
              AND EXISTS(SELECT 1 FROM senses s
                         WHERE s.word_id = w.id AND s.meaning_ar IS NOT NULL)
            ORDER BY w.freq ASC
            """.trimIndent(),
            arrayOf(level.trim().uppercase()),
        ).use { cursor ->
            buildList { while (cursor.moveToNext()) add(cursor.readWord()) }
        }

    /**
     * Full-text search over senses: keeps only the letters of [token] and
     * prefix-matches them. Returns headwords of the most frequent matching words.
     */
    fun searchByMeaning(token: String): List<String> {
        // Only letters are kept: "don't!" becomes "dont", which is then matched as the FTS prefix
        // "dont*".
        val letters = token.filter(Char::isLetter)
        // A token without letters, such as "123", returns an empty list without querying.
        if (letters.isEmpty()) return emptyList()
        val match = "$letters*" // prefix match
        // The FTS rowid is joined to senses.id, and GROUP BY w.id folds several matching senses of
        // one word into a single headword, at most 10.
        return database.db().rawQuery(
            """
            SELECT w.display FROM sense_fts fts
            JOIN senses s ON s.id = fts.rowid
            JOIN words w ON w.id = s.word_id
            WHERE sense_fts MATCH ?
            GROUP BY w.id ORDER BY w.freq ASC LIMIT ?
            """.trimIndent(),
            arrayOf(match, 10.toString()),
        ).use { cursor -> buildList { while (cursor.moveToNext()) add(cursor.getString(0)) } }
    }

    /** Levels present in the data, excluding EXT. */
    fun getLevels(): Set<String> = database.db().rawQuery(
        "SELECT DISTINCT level FROM words WHERE level != 'EXT' ORDER BY level",
        null,
    ).use { cursor -> buildSet { while (cursor.moveToNext()) add(cursor.getString(0)) } }

    /** Categories occurring at a given level. */
    fun getCategoryKeysForLevel(level: String): Set<String> =
        database.db().rawQuery(
            """
            SELECT DISTINCT wc.category_key FROM word_categories wc
            JOIN words w ON w.id = wc.word_id
            WHERE w.level = ?
            """.trimIndent(),
            arrayOf(level.trim().uppercase()),
        ).use { cursor -> buildSet { while (cursor.moveToNext()) add(cursor.getString(0)) } }

    /**
     * Category keys with Arabic names for the categories present at [level],
     * ordered by Arabic name.
     */
    fun getCategoryNamesForLevel(level: String): List<Pair<String, String>> =
        database.db().rawQuery(
            """
            SELECT wc.category_key, c.name_ar FROM word_categories wc
            JOIN categories c ON c.key = wc.category_key
            JOIN words w ON w.id = wc.word_id
            WHERE w.level = ?
            GROUP BY wc.category_key ORDER BY c.name_ar
            """.trimIndent(),
            arrayOf(level.trim().uppercase()),
        ).use { cursor ->
            buildList {
                // Each pair is the category key, then its Arabic name, and GROUP BY gives one row
                // per key.
                while (cursor.moveToNext()) add(Pair(cursor.getString(0), cursor.getString(1)))
            }
        }

    /** Arabic names for the given category keys, ordered by name. */
    fun getCategoryNames(keys: Set<String>): List<Pair<String, String>> {
        // An empty set returns early, so no statement with an empty IN list is built.
        if (keys.isEmpty()) return emptyList()
        val db = database.db()
        val found = mutableListOf<Pair<String, String>>()
        // Bound parameters in chunks instead of one unbounded placeholder list.
        keys.chunked(PARAMETER_CHUNK_SIZE).forEach { chunk ->
            db.rawQuery(
                "SELECT key, name_ar FROM categories " +
                    "WHERE key IN (${chunk.joinToString(",") { "?" }})",
                chunk.toTypedArray(),
            ).use { cursor ->
                while (cursor.moveToNext()) found.add(Pair(cursor.getString(0), cursor.getString(1)))
            }
        }
        // Rows from separate chunks come back unordered, so sorting by Arabic name happens once
        // after all chunks; keys with no categories row are simply absent.
        return found.sortedBy { it.second }
    }

    /**
     * For each word at [level], the category keys of the words named in the
     * split `synonyms` of its senses. Words without any such category are left out.
     */
    fun getSynonymsByLevel(level: String): Map<Int, Set<String>> {
        val db = database.db()
        val synonymsByWord = LinkedHashMap<Int, MutableSet<String>>()
        db.rawQuery(
            """
            SELECT s.word_id, s.synonyms FROM senses s
            JOIN words w ON w.id = s.word_id
            WHERE w.level = ? AND s.synonyms IS NOT NULL
            """.trimIndent(),
            arrayOf(level.trim().uppercase()),
        ).use { cursor ->
            while (cursor.moveToNext()) {
                // Example: "Big; large ;" becomes {"big", "large"}; lowercasing here matches the
                // LOWER(w.lemma) comparison in the lookup below.
                val values = cursor.getString(1)
                    .split(';').map { it.trim().lowercase() }.filter(String::isNotBlank).toSet()
                // A sense whose synonym list is all blank adds no entry, and several senses of one
                // word merge into one set.
                if (values.isNotEmpty())
                    synonymsByWord.getOrPut(cursor.getInt(0)) { mutableSetOf() } += values
            }
        }
        if (synonymsByWord.isEmpty()) return emptyMap()
        // Synonyms from every word are merged first, so each distinct synonym is bound only once.
        val allLemmas = synonymsByWord.values.flatten().toSet()
        // The lookup has no level filter, so a synonym's categories come from its word at any
        // level.
        val levelForms = LinkedHashMap<String, MutableSet<String>>() // lower(lemma) -> category_keys
        // Same bounded chunking as getCategoryNames.
        allLemmas.chunked(PARAMETER_CHUNK_SIZE).forEach { chunk ->
            db.rawQuery(
                "SELECT w.lemma, wc.category_key FROM words w " +
                    "JOIN word_categories wc ON wc.word_id = w.id " +
                    "WHERE LOWER(w.lemma) IN (${chunk.joinToString(",") { "?" }})",
                chunk.toTypedArray(),
            ).use { cursor ->
                while (cursor.moveToNext()) {
                    // Lemmas that differ only in case merge under one lowercased key.
                    levelForms.getOrPut(cursor.getString(0).lowercase()) { mutableSetOf() }
                        .add(cursor.getString(1))
                }
            }
        }
        // Empty here means no synonym matched a word that has categories.
        if (levelForms.isEmpty()) return emptyMap()
        // Example: word 5 has synonyms {big, large}, big maps to {size} and large to {size,
        // amount}, so word 5 maps to {size, amount}; words whose synonyms resolve to nothing are
        // dropped.
        return synonymsByWord.mapValues { (_, synonyms) ->
            synonyms.flatMap { levelForms[it] ?: emptySet() }.toSet()
        }.filterValues { it.isNotEmpty() }
    }

    /** Word id to its category keys, for all words at [level]. */
    fun getCategoryKeysByWord(level: String): LinkedHashMap<Int, MutableSet<String>> {
        val db = database.db()
        // The returned map is mutable and belongs to the caller; its order follows row order, and
        // words at the level without category rows are absent.
        val categoriesByWord = LinkedHashMap<Int, MutableSet<String>>()
        db.rawQuery(
            """
            SELECT wc.word_id, wc.category_key FROM word_categories wc
            JOIN words w ON w.id = wc.word_id
            WHERE w.level = ?
            """.trimIndent(),
            arrayOf(level.trim().uppercase()),
        ).use { cursor ->
            while (cursor.moveToNext()) {
                categoriesByWord.getOrPut(cursor.getInt(0)) { LinkedHashSet() }.add(cursor.getString(1))
            }
        }
        return categoriesByWord
    }

    /** Build/integrity diagnostics: file metadata + table counts. */
    fun getDiagnostics(): DictionaryDiagnostics {
        val db = database.db()
        // Every meta row becomes an entry; a repeated key keeps its last value.
        val meta = db.rawQuery("SELECT key, value FROM meta", null).use { cursor ->
            buildMap { while (cursor.moveToNext()) put(cursor.getString(0), cursor.getString(1)) }
        }
        // SUM(EXISTS(...)) adds 1 for each word that has at least one Arabic meaning; levels are
        // listed largest first by word count.
        val byLevel = db.rawQuery(
            """
            SELECT w.level, COUNT(*),
                   SUM(EXISTS(SELECT 1 FROM senses s
                              WHERE s.word_id = w.id AND s.meaning_ar IS NOT NULL)),
                   SUM(CASE WHEN w.ipa IS NOT NULL THEN 1 ELSE 0 END)
            FROM words w GROUP BY w.level ORDER BY COUNT(*) DESC
            """.trimIndent(),
            null,
        ).use { cursor ->
            buildList {
                while (cursor.moveToNext()) add(
                    LevelDiagnostics(
                        level = cursor.getString(0),
                        words = cursor.getInt(1),
                        withArabic = cursor.getInt(2),
                        withIpa = cursor.getInt(3),
                    ),
                )
            }
        }
        // The table name is interpolated, and it is only called with the literal names below.
        fun count(table: String): Int = db.rawQuery("SELECT COUNT(*) FROM $table", null).use { cursor ->
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        }
        // Same count as the total used by getWordOfDay.
        val withSenses = db.rawQuery(
            "SELECT COUNT(DISTINCT word_id) FROM senses WHERE meaning_ar IS NOT NULL",
            null,
        ).use { cursor -> if (cursor.moveToFirst()) cursor.getInt(0) else 0 }
        val withIpa = db.rawQuery("SELECT COUNT(*) FROM words WHERE ipa IS NOT NULL", null).use { cursor ->
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        }
        return DictionaryDiagnostics(
            meta = meta,
            totalWords = count("words"),
            totalSenses = count("senses"),
            totalForms = count("forms"),
            totalSentences = count("sentences"),
            sentenceLinks = count("sentence_words"),
            wordsWithArabic = withSenses,
            wordsWithIpa = withIpa,
            levels = byLevel,
        )
    }

    /**
     * Model sentences containing [wordId] (`sentence_words` index), ordered by
     * CEFR level, then sentence id.
     */
    fun getSentencesForWord(wordId: Int): List<LinkedSentence> =
        database.db().rawQuery(
            """
            SELECT s.en, s.ar, s.level, s.unit, s.lesson_id, s.lesson_title, s.position
            FROM sentences s
            JOIN sentence_words sw ON sw.sentence_id = s.id
            WHERE sw.word_id = ?
            ORDER BY s.level ASC, s.id ASC
            """.trimIndent(),
            arrayOf(wordId.toString()),
        ).use { cursor ->
            buildList {
                // Only the Arabic text and lesson title are read as nullable; the other columns
                // are read as non-null.
                while (cursor.moveToNext()) add(
                    LinkedSentence(
                        english = cursor.getString(0),
                        arabic = cursor.getNullableString(1),
                        level = cursor.getString(2),
                        unit = cursor.getString(3),
                        lessonId = cursor.getInt(4),
                        lessonTitle = cursor.getNullableString(5),
                        position = cursor.getInt(6),
                    ),
                )
            }
        }

    /**
     * isNull is checked first, so a NULL column becomes Kotlin null instead of whatever getString
     * returns for NULL.
     */
    private fun SQLiteDictionaryCursor.getNullableString(index: Int): String? =
        if (isNull(index)) null else getString(index)

    /**
     * Reads a senses row by position; synonyms are split on ';' with blank parts dropped, and a
     * NULL list becomes empty.
     */
    private fun SQLiteDictionaryCursor.readSense(): OfflineSense = OfflineSense(
        id = getInt(0),
        wordId = getInt(1),
        pos = getString(2),
        level = getString(3),
        defEn = getNullableString(4),
        meaningAr = getNullableString(5),
        exampleEn = getNullableString(6),
        exampleAr = getNullableString(7),
        synonyms = getNullableString(8).orEmpty().split(';').filter(String::isNotBlank),
        orderIdx = getInt(9),
    )

    /**
     * Maps a row in WORD_COLUMNS order. freq may be NULL, each flag is true only when the stored
     * value is exactly 1, and pos must be non-null because it is split on ';' with blank parts
     * dropped.
     */
    private fun SQLiteDictionaryCursor.readWord(): OfflineWord = OfflineWord(
        id = getInt(0),
        lemma = getString(1),
        display = getString(2),
        level = getString(3),
        freq = if (isNull(4)) null else getInt(4),
        difficulty = getInt(5),
        isCommon = getInt(6) == 1,
        isDaily = getInt(7) == 1,
        isAmerican = getInt(8) == 1,
        isBritish = getInt(9) == 1,
        pos = getString(10).split(';').filter(String::isNotBlank),
        ipa = getNullableString(11),
    )

    private companion object {
        // Used only by searchWords.
        const val ARB_RESULT_LIMIT = 500
        // The number of keys bound per IN-list statement: 700 keys run as chunks of 300, 300 and
        // 100.
        const val PARAMETER_CHUNK_SIZE = 300

        // This order is the contract readWord depends on.
        const val WORD_COLUMNS =
            "id, lemma, display, level, freq, difficulty, " +
                "is_common, is_daily, is_american, is_british, pos, ipa"

        /** Category keys answered by a preset query without a bound key. */
        val PSEUDO_CATEGORIES = setOf("daily", "common", "advanced")

        // Relies on the is_daily flag stored as 1.
        const val PRESET_DAILY = "SELECT $WORD_COLUMNS FROM words WHERE is_daily = 1 ORDER BY freq ASC"
        // Relies on the is_common flag stored as 1.
        const val PRESET_COMMON = "SELECT $WORD_COLUMNS FROM words WHERE is_common = 1 ORDER BY freq ASC"
        // The "business" key reads words in the 'work' category.
        const val PRESET_BUSINESS = "SELECT $WORD_COLUMNS FROM words w " +
            "JOIN word_categories wc ON wc.word_id = w.id " +
            "WHERE wc.category_key = 'work' ORDER BY w.freq ASC"
        // Difficulty 4 or above, with EXT left out as in getLevels.
        const val PRESET_ADVANCED = "SELECT $WORD_COLUMNS FROM words " +
            "WHERE difficulty >= 4 AND level != 'EXT' ORDER BY freq ASC"

        // Binds the normalized key as its only argument.
        const val WORDS_BY_CATEGORY = "SELECT $WORD_COLUMNS FROM words w " +
            "JOIN word_categories wc ON wc.word_id = w.id " +
            "WHERE wc.category_key = ? ORDER BY w.freq ASC"

        // getWordsByLevel trims and uppercases the level before binding it here.
        const val WORDS_BY_LEVEL = "SELECT $WORD_COLUMNS FROM words " +
            "WHERE level = ? ORDER BY freq ASC"

    }
}
