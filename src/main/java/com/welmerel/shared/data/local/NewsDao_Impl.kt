/*
 * Implements NewsDao on a RoomDatabase by binding entity fields to SQL parameters and reading
 * result columns back into RssNewsItem and ProcessedNewsLesson objects. Writes go through
 * performSuspending as writable transactions, either through the insert adapters held in fields or
 * through a statement prepared inline. News item reads come back as Flows from createFlow, which
 * reruns the query whenever rss_news_items changes, while a lesson is fetched once. Each statement
 * binds and reads columns in the same order as the column list in its SQL, and nullable columns
 * get bindNull when written or an isNull check when read. Lesson vocabulary and quiz lists pass
 * through the shared Converters instance as text in both directions.
 */
package com.welmerel.shared.data.local

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.welmerel.shared.data.dictionary.local.Converters
import com.welmerel.shared.data.models.NewsQuizQuestion
import com.welmerel.shared.data.models.NewsVocabulary
import com.welmerel.shared.data.models.ProcessedNewsLesson
import com.welmerel.shared.data.models.RssNewsItem
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class NewsDao_Impl(
  __db: RoomDatabase,
) : NewsDao {
  /**
   * Database that every method below runs its statements against; it is assigned once in init from
   * the constructor argument.
   */
  private val __db: RoomDatabase

  /**
   * Single Converters instance used to serialize lesson vocabulary and quiz lists when writing and
   * to deserialize them when reading.
   */
  private val __converters: Converters = Converters()

  /**
   * Insert adapter that skips instead of overwriting: with INSERT OR IGNORE, an item that clashes
   * with a stored row on a key or unique constraint leaves that row as it was, including its
   * isSaved flag. insertAll uses it.
   */
  private val __insertAdapterOfRssNewsItem: EntityInsertAdapter<RssNewsItem> = object : EntityInsertAdapter<RssNewsItem>() {
    protected override fun createQuery(): String = "INSERT OR IGNORE INTO `rss_news_items` (`link`,`title`,`description`,`pubDate`,`pubDateTimestamp`,`imageUrl`,`sourceName`,`category`,`timestamp`,`isSaved`) VALUES (?,?,?,?,?,?,?,?,?,?)"

    // Parameters are numbered from 1 in the order of the column list in createQuery. description,
    // pubDate and imageUrl may be null and get bindNull; every other column is always given a
    // value.
    protected override fun bind(statement: SQLiteStatement, entity: RssNewsItem) {
      statement.bindText(1, entity.link)
      statement.bindText(2, entity.title)
      val _tmpDescription: String? = entity.description
      if (_tmpDescription == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpDescription)
      }
      val _tmpPubDate: String? = entity.pubDate
      if (_tmpPubDate == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpPubDate)
      }
      statement.bindLong(5, entity.pubDateTimestamp)
      val _tmpImageUrl: String? = entity.imageUrl
      if (_tmpImageUrl == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpImageUrl)
      }
      statement.bindText(7, entity.sourceName)
      statement.bindText(8, entity.category)
      statement.bindLong(9, entity.timestamp)
      // SQLite has no boolean type, so isSaved is stored as 1 or 0. The readers below treat any
      // nonzero value as true.
      val _tmp: Int = if (entity.isSaved) 1 else 0
      statement.bindLong(10, _tmp.toLong())
    }
  }

  /**
   * Same columns and binding as the adapter above, but INSERT OR REPLACE deletes a clashing row
   * and writes the incoming one in full. A refreshed item therefore overwrites fields such as
   * isSaved with whatever the new object holds. upsertAll uses it.
   */
  private val __insertAdapterOfRssNewsItem_1: EntityInsertAdapter<RssNewsItem> = object : EntityInsertAdapter<RssNewsItem>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `rss_news_items` (`link`,`title`,`description`,`pubDate`,`pubDateTimestamp`,`imageUrl`,`sourceName`,`category`,`timestamp`,`isSaved`) VALUES (?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: RssNewsItem) {
      statement.bindText(1, entity.link)
      statement.bindText(2, entity.title)
      val _tmpDescription: String? = entity.description
      if (_tmpDescription == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpDescription)
      }
      val _tmpPubDate: String? = entity.pubDate
      if (_tmpPubDate == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpPubDate)
      }
      statement.bindLong(5, entity.pubDateTimestamp)
      val _tmpImageUrl: String? = entity.imageUrl
      if (_tmpImageUrl == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpImageUrl)
      }
      statement.bindText(7, entity.sourceName)
      statement.bindText(8, entity.category)
      statement.bindLong(9, entity.timestamp)
      val _tmp: Int = if (entity.isSaved) 1 else 0
      statement.bindLong(10, _tmp.toLong())
    }
  }

  /**
   * Lesson writes always replace: a lesson that clashes with a stored row overwrites it. Seventeen
   * columns are bound, and imageUrl is the only one that may be null.
   */
  private val __insertAdapterOfProcessedNewsLesson: EntityInsertAdapter<ProcessedNewsLesson> = object : EntityInsertAdapter<ProcessedNewsLesson>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `news_lessons` (`id`,`sourceName`,`imageUrl`,`publishedAt`,`category`,`level`,`difficultyMode`,`originalTitle`,`simplifiedTitle`,`simplifiedContent`,`translation`,`summary`,`vocabulary`,`quiz`,`shadowingText`,`readingTimeMinutes`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: ProcessedNewsLesson) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.sourceName)
      val _tmpImageUrl: String? = entity.imageUrl
      if (_tmpImageUrl == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpImageUrl)
      }
      statement.bindText(4, entity.publishedAt)
      statement.bindText(5, entity.category)
      statement.bindText(6, entity.level)
      statement.bindText(7, entity.difficultyMode)
      statement.bindText(8, entity.originalTitle)
      statement.bindText(9, entity.simplifiedTitle)
      statement.bindText(10, entity.simplifiedContent)
      statement.bindText(11, entity.translation)
      statement.bindText(12, entity.summary)
      // vocabulary and quiz are lists, so they are stored as text through Converters. getLesson
      // reverses this with the matching deserialize calls and throws if either call returns null.
      statement.bindText(13, __converters.serializeNewsVocabularies(entity.vocabulary))
      statement.bindText(14, __converters.serializeNewsQuizQuestions(entity.quiz))
      statement.bindText(15, entity.shadowingText)
      // readingTimeMinutes is an Int widened to Long for binding; getLesson narrows it back with
      // toInt.
      statement.bindLong(16, entity.readingTimeMinutes.toLong())
      statement.bindLong(17, entity.timestamp)
    }
  }

  private val __updateAdapterOfRssNewsItem: EntityDeleteOrUpdateAdapter<RssNewsItem> = object : EntityDeleteOrUpdateAdapter<RssNewsItem>() {
    protected override fun createQuery(): String = "UPDATE OR ABORT `rss_news_items` SET `link` = ?,`title` = ?,`description` = ?,`pubDate` = ?,`pubDateTimestamp` = ?,`imageUrl` = ?,`sourceName` = ?,`category` = ?,`timestamp` = ?,`isSaved` = ? WHERE `link` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: RssNewsItem) {
      statement.bindText(1, entity.link)
      statement.bindText(2, entity.title)
      val _tmpDescription: String? = entity.description
      if (_tmpDescription == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpDescription)
      }
      val _tmpPubDate: String? = entity.pubDate
      if (_tmpPubDate == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpPubDate)
      }
      statement.bindLong(5, entity.pubDateTimestamp)
      val _tmpImageUrl: String? = entity.imageUrl
      if (_tmpImageUrl == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpImageUrl)
      }
      statement.bindText(7, entity.sourceName)
      statement.bindText(8, entity.category)
      statement.bindLong(9, entity.timestamp)
      val _tmp: Int = if (entity.isSaved) 1 else 0
      statement.bindLong(10, _tmp.toLong())
      statement.bindText(11, entity.link)
    }
  }

  init {
    this.__db = __db
  }

  /**
   * Runs as a writable transaction (isReadOnly false, inTransaction true), so an exception part
   * way through rolls back the whole batch. The adapter executes its statement once per item, and
   * an empty list writes nothing.
   */
  public override suspend fun insertAll(items: List<RssNewsItem>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRssNewsItem.insert(_connection, items)
  }

  /**
   * Differs from insertAll only in the adapter it uses. For example, an item stored with isSaved =
   * true that arrives again with isSaved = false is replaced and ends up false, whereas insertAll
   * would keep true.
   */
  public override suspend fun upsertAll(items: ArrayList<RssNewsItem>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRssNewsItem_1.insert(_connection, items)
  }

  /**
   * Writes a single lesson in its own transaction, replacing any stored lesson it clashes with.
   */
  public override suspend fun insertLesson(lesson: ProcessedNewsLesson): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfProcessedNewsLesson.insert(_connection, lesson)
  }

  /**
   * Changes only the isSaved column of the row whose link matches and leaves every other column
   * untouched. A link with no row updates nothing and raises no error.
   */
  public override suspend fun updateSaved(link: String, isSaved: Boolean) {
    val _sql: String = "UPDATE rss_news_items SET isSaved = ? WHERE link = ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (isSaved) 1 else 0
        // Parameter 1 is the new flag as 1 or 0 and parameter 2 is the link, matching the order of
        // the placeholders in the SQL.
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, link)
        // A single step executes the UPDATE, which returns no rows to read.
        _stmt.step()
      } finally {
        // Closing in finally releases the prepared statement even when binding or execution
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Emits the 200 items with the highest pubDateTimestamp, newest first, as a new list each time
   * rss_news_items is written. An empty table produces an empty list. createFlow is called with
   * inTransaction false, so the query is not wrapped in a transaction.
   */
  public override fun observeAll(): Flow<List<RssNewsItem>> {
    val _sql: String = "SELECT * FROM rss_news_items ORDER BY pubDateTimestamp DESC LIMIT 200"
    return createFlow(__db, false, arrayOf("rss_news_items")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once, before the row loop, because SELECT * fixes
        // no column order. A missing column throws instead of silently reading the wrong field.
        val _columnIndexOfLink: Int = getColumnIndexOrThrow(_stmt, "link")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfPubDate: Int = getColumnIndexOrThrow(_stmt, "pubDate")
        val _columnIndexOfPubDateTimestamp: Int = getColumnIndexOrThrow(_stmt, "pubDateTimestamp")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfSourceName: Int = getColumnIndexOrThrow(_stmt, "sourceName")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfIsSaved: Int = getColumnIndexOrThrow(_stmt, "isSaved")
        val _result: MutableList<RssNewsItem> = mutableListOf()
        // Each step advances to the next row until none remain. Nullable columns are checked with
        // isNull first and mapped to Kotlin null.
        while (_stmt.step()) {
          val _item: RssNewsItem
          val _tmpLink: String
          _tmpLink = _stmt.getText(_columnIndexOfLink)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpPubDate: String?
          if (_stmt.isNull(_columnIndexOfPubDate)) {
            _tmpPubDate = null
          } else {
            _tmpPubDate = _stmt.getText(_columnIndexOfPubDate)
          }
          val _tmpPubDateTimestamp: Long
          _tmpPubDateTimestamp = _stmt.getLong(_columnIndexOfPubDateTimestamp)
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpSourceName: String
          _tmpSourceName = _stmt.getText(_columnIndexOfSourceName)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpIsSaved: Boolean
          val _tmp: Int
          // The stored flag is read back as a number: 0 gives false and any other value gives
          // true.
          _tmp = _stmt.getLong(_columnIndexOfIsSaved).toInt()
          _tmpIsSaved = _tmp != 0
          _item = RssNewsItem(_tmpLink,
              _tmpTitle,
              _tmpDescription,
              _tmpPubDate,
              _tmpPubDateTimestamp,
              _tmpImageUrl,
              _tmpSourceName,
              _tmpCategory,
              _tmpTimestamp,
              _tmpIsSaved)
          _result.add(_item)
        }
        // This list is the result of the block, and createFlow emits it.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Maps rows the same way as observeAll, but keeps only rows that match both the source and the
   * category and applies no row limit. Both arguments are bound as text, and a pair with no stored
   * rows emits an empty list.
   */
  public override fun observeByKey(source: String, category: String): Flow<List<RssNewsItem>> {
    val _sql: String = "SELECT * FROM rss_news_items WHERE sourceName = ? AND category = ? ORDER BY pubDateTimestamp DESC"
    return createFlow(__db, false, arrayOf("rss_news_items")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, source)
        _argIndex = 2
        _stmt.bindText(_argIndex, category)
        val _columnIndexOfLink: Int = getColumnIndexOrThrow(_stmt, "link")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfPubDate: Int = getColumnIndexOrThrow(_stmt, "pubDate")
        val _columnIndexOfPubDateTimestamp: Int = getColumnIndexOrThrow(_stmt, "pubDateTimestamp")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfSourceName: Int = getColumnIndexOrThrow(_stmt, "sourceName")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfIsSaved: Int = getColumnIndexOrThrow(_stmt, "isSaved")
        val _result: MutableList<RssNewsItem> = mutableListOf()
        while (_stmt.step()) {
          val _item: RssNewsItem
          val _tmpLink: String
          _tmpLink = _stmt.getText(_columnIndexOfLink)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpPubDate: String?
          if (_stmt.isNull(_columnIndexOfPubDate)) {
            _tmpPubDate = null
          } else {
            _tmpPubDate = _stmt.getText(_columnIndexOfPubDate)
          }
          val _tmpPubDateTimestamp: Long
          _tmpPubDateTimestamp = _stmt.getLong(_columnIndexOfPubDateTimestamp)
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpSourceName: String
          _tmpSourceName = _stmt.getText(_columnIndexOfSourceName)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpIsSaved: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSaved).toInt()
          _tmpIsSaved = _tmp != 0
          _item = RssNewsItem(_tmpLink,
              _tmpTitle,
              _tmpDescription,
              _tmpPubDate,
              _tmpPubDateTimestamp,
              _tmpImageUrl,
              _tmpSourceName,
              _tmpCategory,
              _tmpTimestamp,
              _tmpIsSaved)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Fetches the lesson that matches id, level and difficultyMode together. It runs read-only and
   * outside a transaction (true, false) and returns null when no row matches.
   */
  public override suspend fun getLesson(id: String, level: String, difficultyMode: String): ProcessedNewsLesson? {
    val _sql: String = "SELECT * FROM news_lessons WHERE id = ? AND level = ? AND difficultyMode = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        _argIndex = 2
        _stmt.bindText(_argIndex, level)
        _argIndex = 3
        _stmt.bindText(_argIndex, difficultyMode)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSourceName: Int = getColumnIndexOrThrow(_stmt, "sourceName")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfPublishedAt: Int = getColumnIndexOrThrow(_stmt, "publishedAt")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _columnIndexOfDifficultyMode: Int = getColumnIndexOrThrow(_stmt, "difficultyMode")
        val _columnIndexOfOriginalTitle: Int = getColumnIndexOrThrow(_stmt, "originalTitle")
        val _columnIndexOfSimplifiedTitle: Int = getColumnIndexOrThrow(_stmt, "simplifiedTitle")
        val _columnIndexOfSimplifiedContent: Int = getColumnIndexOrThrow(_stmt, "simplifiedContent")
        val _columnIndexOfTranslation: Int = getColumnIndexOrThrow(_stmt, "translation")
        val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "summary")
        val _columnIndexOfVocabulary: Int = getColumnIndexOrThrow(_stmt, "vocabulary")
        val _columnIndexOfQuiz: Int = getColumnIndexOrThrow(_stmt, "quiz")
        val _columnIndexOfShadowingText: Int = getColumnIndexOrThrow(_stmt, "shadowingText")
        val _columnIndexOfReadingTimeMinutes: Int = getColumnIndexOrThrow(_stmt, "readingTimeMinutes")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: ProcessedNewsLesson?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpSourceName: String
          _tmpSourceName = _stmt.getText(_columnIndexOfSourceName)
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpPublishedAt: String
          _tmpPublishedAt = _stmt.getText(_columnIndexOfPublishedAt)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpLevel: String
          _tmpLevel = _stmt.getText(_columnIndexOfLevel)
          val _tmpDifficultyMode: String
          _tmpDifficultyMode = _stmt.getText(_columnIndexOfDifficultyMode)
          val _tmpOriginalTitle: String
          _tmpOriginalTitle = _stmt.getText(_columnIndexOfOriginalTitle)
          val _tmpSimplifiedTitle: String
          _tmpSimplifiedTitle = _stmt.getText(_columnIndexOfSimplifiedTitle)
          val _tmpSimplifiedContent: String
          _tmpSimplifiedContent = _stmt.getText(_columnIndexOfSimplifiedContent)
          val _tmpTranslation: String
          _tmpTranslation = _stmt.getText(_columnIndexOfTranslation)
          val _tmpSummary: String
          _tmpSummary = _stmt.getText(_columnIndexOfSummary)
          val _tmpVocabulary: List<NewsVocabulary>
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfVocabulary)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfVocabulary)
          }
          val _tmp_1: List<NewsVocabulary>? = __converters.deserializeNewsVocabularies(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.welmerel.shared.`data`.models.NewsVocabulary>', but it was NULL.")
          } else {
            _tmpVocabulary = _tmp_1
          }
          val _tmpQuiz: List<NewsQuizQuestion>
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfQuiz)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfQuiz)
          }
          // The quiz column follows the same rule as vocabulary: a null result from the converter
          // throws.
          val _tmp_3: List<NewsQuizQuestion>? = __converters.deserializeNewsQuizQuestions(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.welmerel.shared.`data`.models.NewsQuizQuestion>', but it was NULL.")
          } else {
            _tmpQuiz = _tmp_3
          }
          val _tmpShadowingText: String
          _tmpShadowingText = _stmt.getText(_columnIndexOfShadowingText)
          val _tmpReadingTimeMinutes: Int
          // Narrowed with toInt, which keeps only the low 32 bits of the stored Long.
          _tmpReadingTimeMinutes = _stmt.getLong(_columnIndexOfReadingTimeMinutes).toInt()
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _result = ProcessedNewsLesson(_tmpId,
              _tmpSourceName,
              _tmpImageUrl,
              _tmpPublishedAt,
              _tmpCategory,
              _tmpLevel,
              _tmpDifficultyMode,
              _tmpOriginalTitle,
              _tmpSimplifiedTitle,
              _tmpSimplifiedContent,
              _tmpTranslation,
              _tmpSummary,
              _tmpVocabulary,
              _tmpQuiz,
              _tmpShadowingText,
              _tmpReadingTimeMinutes,
              _tmpTimestamp)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closes the statement on every path, including after error throws above.
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
