package com.welmerel.shared.data.local

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.welmerel.shared.data.dictionary.local.DictionaryDao
import com.welmerel.shared.data.dictionary.local.DictionaryDao_Impl
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class AppDatabase_Impl : AppDatabase() {
  private val _dictionaryDao: Lazy<DictionaryDao> = lazy {
    DictionaryDao_Impl(this)
  }

  private val _newsDao: Lazy<NewsDao> = lazy {
    NewsDao_Impl(this)
  }

  private val _storyDao: Lazy<StoryDao> = lazy {
    StoryDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(18,
        "4fef5855c84034bd8822faa3f2e7e61d", "d014428ca3ed892ba9e165cef9dbb662") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `dictionary_cache` (`word` TEXT NOT NULL, `phonetic` TEXT, `meanings` TEXT NOT NULL, `synonyms` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`word`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `news_lessons` (`id` TEXT NOT NULL, `sourceName` TEXT NOT NULL, `imageUrl` TEXT, `publishedAt` TEXT NOT NULL, `category` TEXT NOT NULL, `level` TEXT NOT NULL, `difficultyMode` TEXT NOT NULL, `originalTitle` TEXT NOT NULL, `simplifiedTitle` TEXT NOT NULL, `simplifiedContent` TEXT NOT NULL, `translation` TEXT NOT NULL, `summary` TEXT NOT NULL, `vocabulary` TEXT NOT NULL, `quiz` TEXT NOT NULL, `shadowingText` TEXT NOT NULL, `readingTimeMinutes` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`, `level`, `difficultyMode`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `rss_news_items` (`link` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `pubDate` TEXT, `pubDateTimestamp` INTEGER NOT NULL, `imageUrl` TEXT, `sourceName` TEXT NOT NULL, `category` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `isSaved` INTEGER NOT NULL, PRIMARY KEY(`link`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `stories` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `arabicTranslation` TEXT, `level` TEXT NOT NULL, `category` TEXT NOT NULL, `imageUrl` TEXT, `durationMinutes` INTEGER NOT NULL, `wordCount` INTEGER NOT NULL, `difficulty` TEXT NOT NULL, `source` TEXT NOT NULL, `sourceUrl` TEXT, `summary` TEXT, `arabicSummary` TEXT, `isFavorite` INTEGER NOT NULL, `isSaved` INTEGER NOT NULL, `isCompleted` INTEGER NOT NULL, `progress` REAL NOT NULL, `lastReadTimestamp` INTEGER NOT NULL, `seriesId` TEXT, `chapterNumber` INTEGER, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `story_vocabulary` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `storyId` TEXT NOT NULL, `word` TEXT NOT NULL, `definition` TEXT NOT NULL, `type` TEXT NOT NULL, `example` TEXT NOT NULL, `translation` TEXT NOT NULL, `exampleTranslation` TEXT, `audioUrl` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `story_questions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `storyId` TEXT NOT NULL, `questionText` TEXT NOT NULL, `type` TEXT NOT NULL, `options` TEXT, `correctAnswer` TEXT NOT NULL, `explanation` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `story_grammar` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `storyId` TEXT NOT NULL, `title` TEXT NOT NULL, `descriptionAr` TEXT NOT NULL, `descriptionEn` TEXT NOT NULL, `structures` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4fef5855c84034bd8822faa3f2e7e61d')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `dictionary_cache`")
        connection.execSQL("DROP TABLE IF EXISTS `news_lessons`")
        connection.execSQL("DROP TABLE IF EXISTS `rss_news_items`")
        connection.execSQL("DROP TABLE IF EXISTS `stories`")
        connection.execSQL("DROP TABLE IF EXISTS `story_vocabulary`")
        connection.execSQL("DROP TABLE IF EXISTS `story_questions`")
        connection.execSQL("DROP TABLE IF EXISTS `story_grammar`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection): Unit {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection): Unit {
      }

      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsDictionaryCache: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDictionaryCache.put("word", TableInfo.Column("word", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDictionaryCache.put("phonetic", TableInfo.Column("phonetic", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDictionaryCache.put("meanings", TableInfo.Column("meanings", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDictionaryCache.put("synonyms", TableInfo.Column("synonyms", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDictionaryCache.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDictionaryCache: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDictionaryCache: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDictionaryCache: TableInfo = TableInfo("dictionary_cache",
            _columnsDictionaryCache, _foreignKeysDictionaryCache, _indicesDictionaryCache)
        val _existingDictionaryCache: TableInfo = read(connection, "dictionary_cache")
        if (!_infoDictionaryCache.equals(_existingDictionaryCache)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |dictionary_cache(com.welmerel.shared.data.dictionary.model.DictionaryEntry).
              | Expected:
              |${_infoDictionaryCache}
              | Found:
              |${_existingDictionaryCache}
              """.trimMargin())
        }
        val _columnsNewsLessons: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsNewsLessons.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNewsLessons.put("sourceName", TableInfo.Column("sourceName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNewsLessons.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNewsLessons.put("publishedAt", TableInfo.Column("publishedAt", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNewsLessons.put("category", TableInfo.Column("category", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNewsLessons.put("level", TableInfo.Column("level", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNewsLessons.put("difficultyMode", TableInfo.Column("difficultyMode", "TEXT", true, 3,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNewsLessons.put("originalTitle", TableInfo.Column("originalTitle", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNewsLessons.put("simplifiedTitle", TableInfo.Column("simplifiedTitle", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNewsLessons.put("simplifiedContent", TableInfo.Column("simplifiedContent", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNewsLessons.put("translation", TableInfo.Column("translation", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNewsLessons.put("summary", TableInfo.Column("summary", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNewsLessons.put("vocabulary", TableInfo.Column("vocabulary", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNewsLessons.put("quiz", TableInfo.Column("quiz", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNewsLessons.put("shadowingText", TableInfo.Column("shadowingText", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNewsLessons.put("readingTimeMinutes", TableInfo.Column("readingTimeMinutes",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNewsLessons.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNewsLessons: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesNewsLessons: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoNewsLessons: TableInfo = TableInfo("news_lessons", _columnsNewsLessons,
            _foreignKeysNewsLessons, _indicesNewsLessons)
        val _existingNewsLessons: TableInfo = read(connection, "news_lessons")
        if (!_infoNewsLessons.equals(_existingNewsLessons)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |news_lessons(com.welmerel.shared.data.models.ProcessedNewsLesson).
              | Expected:
              |${_infoNewsLessons}
              | Found:
              |${_existingNewsLessons}
              """.trimMargin())
        }
        val _columnsRssNewsItems: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRssNewsItems.put("link", TableInfo.Column("link", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRssNewsItems.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRssNewsItems.put("description", TableInfo.Column("description", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRssNewsItems.put("pubDate", TableInfo.Column("pubDate", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRssNewsItems.put("pubDateTimestamp", TableInfo.Column("pubDateTimestamp", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRssNewsItems.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRssNewsItems.put("sourceName", TableInfo.Column("sourceName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRssNewsItems.put("category", TableInfo.Column("category", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRssNewsItems.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRssNewsItems.put("isSaved", TableInfo.Column("isSaved", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRssNewsItems: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRssNewsItems: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRssNewsItems: TableInfo = TableInfo("rss_news_items", _columnsRssNewsItems,
            _foreignKeysRssNewsItems, _indicesRssNewsItems)
        val _existingRssNewsItems: TableInfo = read(connection, "rss_news_items")
        if (!_infoRssNewsItems.equals(_existingRssNewsItems)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |rss_news_items(com.welmerel.shared.data.models.RssNewsItem).
              | Expected:
              |${_infoRssNewsItems}
              | Found:
              |${_existingRssNewsItems}
              """.trimMargin())
        }
        val _columnsStories: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStories.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStories.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStories.put("content", TableInfo.Column("content", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStories.put("arabicTranslation", TableInfo.Column("arabicTranslation", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStories.put("level", TableInfo.Column("level", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStories.put("category", TableInfo.Column("category", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStories.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStories.put("durationMinutes", TableInfo.Column("durationMinutes", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStories.put("wordCount", TableInfo.Column("wordCount", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStories.put("difficulty", TableInfo.Column("difficulty", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStories.put("source", TableInfo.Column("source", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStories.put("sourceUrl", TableInfo.Column("sourceUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStories.put("summary", TableInfo.Column("summary", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStories.put("arabicSummary", TableInfo.Column("arabicSummary", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStories.put("isFavorite", TableInfo.Column("isFavorite", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStories.put("isSaved", TableInfo.Column("isSaved", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStories.put("isCompleted", TableInfo.Column("isCompleted", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStories.put("progress", TableInfo.Column("progress", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStories.put("lastReadTimestamp", TableInfo.Column("lastReadTimestamp", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStories.put("seriesId", TableInfo.Column("seriesId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStories.put("chapterNumber", TableInfo.Column("chapterNumber", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStories: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStories: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoStories: TableInfo = TableInfo("stories", _columnsStories, _foreignKeysStories,
            _indicesStories)
        val _existingStories: TableInfo = read(connection, "stories")
        if (!_infoStories.equals(_existingStories)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |stories(com.welmerel.shared.data.models.Story).
              | Expected:
              |${_infoStories}
              | Found:
              |${_existingStories}
              """.trimMargin())
        }
        val _columnsStoryVocabulary: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStoryVocabulary.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryVocabulary.put("storyId", TableInfo.Column("storyId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryVocabulary.put("word", TableInfo.Column("word", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryVocabulary.put("definition", TableInfo.Column("definition", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryVocabulary.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryVocabulary.put("example", TableInfo.Column("example", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryVocabulary.put("translation", TableInfo.Column("translation", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryVocabulary.put("exampleTranslation", TableInfo.Column("exampleTranslation",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryVocabulary.put("audioUrl", TableInfo.Column("audioUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStoryVocabulary: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStoryVocabulary: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoStoryVocabulary: TableInfo = TableInfo("story_vocabulary", _columnsStoryVocabulary,
            _foreignKeysStoryVocabulary, _indicesStoryVocabulary)
        val _existingStoryVocabulary: TableInfo = read(connection, "story_vocabulary")
        if (!_infoStoryVocabulary.equals(_existingStoryVocabulary)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |story_vocabulary(com.welmerel.shared.data.models.StoryVocabulary).
              | Expected:
              |${_infoStoryVocabulary}
              | Found:
              |${_existingStoryVocabulary}
              """.trimMargin())
        }
        val _columnsStoryQuestions: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStoryQuestions.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryQuestions.put("storyId", TableInfo.Column("storyId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryQuestions.put("questionText", TableInfo.Column("questionText", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryQuestions.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryQuestions.put("options", TableInfo.Column("options", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryQuestions.put("correctAnswer", TableInfo.Column("correctAnswer", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryQuestions.put("explanation", TableInfo.Column("explanation", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStoryQuestions: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStoryQuestions: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoStoryQuestions: TableInfo = TableInfo("story_questions", _columnsStoryQuestions,
            _foreignKeysStoryQuestions, _indicesStoryQuestions)
        val _existingStoryQuestions: TableInfo = read(connection, "story_questions")
        if (!_infoStoryQuestions.equals(_existingStoryQuestions)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |story_questions(com.welmerel.shared.data.models.StoryQuestion).
              | Expected:
              |${_infoStoryQuestions}
              | Found:
              |${_existingStoryQuestions}
              """.trimMargin())
        }
        val _columnsStoryGrammar: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStoryGrammar.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryGrammar.put("storyId", TableInfo.Column("storyId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryGrammar.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryGrammar.put("descriptionAr", TableInfo.Column("descriptionAr", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryGrammar.put("descriptionEn", TableInfo.Column("descriptionEn", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryGrammar.put("structures", TableInfo.Column("structures", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStoryGrammar: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStoryGrammar: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoStoryGrammar: TableInfo = TableInfo("story_grammar", _columnsStoryGrammar,
            _foreignKeysStoryGrammar, _indicesStoryGrammar)
        val _existingStoryGrammar: TableInfo = read(connection, "story_grammar")
        if (!_infoStoryGrammar.equals(_existingStoryGrammar)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |story_grammar(com.welmerel.shared.data.models.StoryGrammar).
              | Expected:
              |${_infoStoryGrammar}
              | Found:
              |${_existingStoryGrammar}
              """.trimMargin())
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "dictionary_cache",
        "news_lessons", "rss_news_items", "stories", "story_vocabulary", "story_questions",
        "story_grammar")
  }

  public override fun clearAllTables() {
    super.performClear(false, "dictionary_cache", "news_lessons", "rss_news_items", "stories",
        "story_vocabulary", "story_questions", "story_grammar")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(DictionaryDao::class, DictionaryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NewsDao::class, NewsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(StoryDao::class, StoryDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun getDictionaryDao(): DictionaryDao = _dictionaryDao.value

  public override fun getNewsDao(): NewsDao = _newsDao.value

  public override fun getStoryDao(): StoryDao = _storyDao.value
}
