/*
 * Maps story rows and their vocabulary, question and grammar rows between the Story,
 * StoryVocabulary, StoryQuestion and StoryGrammar models and four SQLite tables through Room's
 * connection API. Writes go through adapter objects built once in init; each pairs one SQL text
 * with a bind method whose parameter indices must follow that text's column order. Every write
 * method runs inside a writable transaction. Reads prepare a statement, find columns by name, copy
 * each row into a model and close the statement in a finally block. Observers wrap the same kind
 * of read in flows that re-run when their named table changes, and one shared Converters instance
 * turns list fields into single text columns and back.
 */
package com.welmerel.shared.data.local

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.welmerel.shared.data.dictionary.local.Converters
import com.welmerel.shared.data.models.GrammarStructure
import com.welmerel.shared.data.models.Story
import com.welmerel.shared.data.models.StoryGrammar
import com.welmerel.shared.data.models.StoryQuestion
import com.welmerel.shared.data.models.StoryVocabulary
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Implements StoryDao over one RoomDatabase. The adapters and the converter are created once per
 * instance and reused for every call, so beyond them the instance keeps no state between calls;
 * each method prepares and closes its own statements.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
public class StoryDao_Impl(
  __db: RoomDatabase,
) : StoryDao {
  /**
   * The database that every read, write and flow of this instance runs against. Init copies the
   * constructor parameter of the same name into it.
   */
  private val __db: RoomDatabase

  /**
   * Public, but its bind order is fixed to the column list of its own INSERT text. Any caller that
   * reuses it writes with the same replace-on-conflict rule.
   */
  public val __insertAdapterOfStory: EntityInsertAdapter<Story>

  /**
   * Writes vocabulary rows. A zero id is turned into NULL by the SQL rather than by Kotlin code.
   */
  public val __insertAdapterOfStoryVocabulary: EntityInsertAdapter<StoryVocabulary>

  /**
   * Writes question rows. The options list passes through the shared converter at bind time.
   */
  public val __insertAdapterOfStoryQuestion: EntityInsertAdapter<StoryQuestion>

  /**
   * Writes grammar rows. The structures list passes through the shared converter at bind time.
   */
  public val __insertAdapterOfStoryGrammar: EntityInsertAdapter<StoryGrammar>

  /**
   * The only update adapter; both updateStory and updateStories use it.
   */
  private val __updateAdapterOfStory: EntityDeleteOrUpdateAdapter<Story>

  /**
   * Turns question options and grammar structures into one text column and back, for both the
   * write adapters and the readers. This class creates the instance itself rather than receiving
   * it from the database, which matches getRequiredConverters returning an empty list.
   */
  private val __converters: Converters = Converters()
  /**
   * Property initializers and init blocks run in declaration order, so __converters already exists
   * when the adapters below are built. The adapters only read it later, inside bind.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfStory = object : EntityInsertAdapter<Story>() {
      // With INSERT OR REPLACE, SQLite deletes a row that conflicts on a unique or primary key
      // column and then inserts the new one. Re-inserting a story therefore overwrites every
      // column, including isFavorite, progress and lastReadTimestamp. The 21 columns listed here
      // map in order to bind indices 1 to 21. Adding a Story field means changing this text, both
      // bind methods and all four story readers together.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `stories` (`id`,`title`,`content`,`arabicTranslation`,`level`,`category`,`imageUrl`,`durationMinutes`,`wordCount`,`difficulty`,`source`,`sourceUrl`,`summary`,`arabicSummary`,`isFavorite`,`isSaved`,`isCompleted`,`progress`,`lastReadTimestamp`,`seriesId`,`chapterNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills the 21 placeholders from one Story. Required text fields go straight to bindText.
      // Each nullable field is checked first and sent as SQL NULL when absent, so a null imageUrl
      // reads back as null rather than as empty text.
      protected override fun bind(statement: SQLiteStatement, entity: Story) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.content)
        val _tmpArabicTranslation: String? = entity.arabicTranslation
        if (_tmpArabicTranslation == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpArabicTranslation)
        }
        statement.bindText(5, entity.level)
        statement.bindText(6, entity.category)
        val _tmpImageUrl: String? = entity.imageUrl
        if (_tmpImageUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpImageUrl)
        }
        // Int counts are widened to Long because SQLite integers are 64-bit. The readers narrow
        // them back with toInt.
        statement.bindLong(8, entity.durationMinutes.toLong())
        statement.bindLong(9, entity.wordCount.toLong())
        statement.bindText(10, entity.difficulty)
        statement.bindText(11, entity.source)
        val _tmpSourceUrl: String? = entity.sourceUrl
        if (_tmpSourceUrl == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpSourceUrl)
        }
        val _tmpSummary: String? = entity.summary
        if (_tmpSummary == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpSummary)
        }
        val _tmpArabicSummary: String? = entity.arabicSummary
        if (_tmpArabicSummary == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpArabicSummary)
        }
        // Booleans are stored as 1 or 0. The readers treat any non-zero value as true, while
        // observeFavoriteStories matches only the value 1.
        val _tmp: Int = if (entity.isFavorite) 1 else 0
        statement.bindLong(15, _tmp.toLong())
        val _tmp_1: Int = if (entity.isSaved) 1 else 0
        statement.bindLong(16, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isCompleted) 1 else 0
        statement.bindLong(17, _tmp_2.toLong())
        // Float progress is stored as a double. Widening a Float is exact, so toFloat on read
        // gives back the written value: 0.1f is stored as 0.10000000149011612 and returns as 0.1f.
        statement.bindDouble(18, entity.progress.toDouble())
        // The timestamp is already a Long and is stored unchanged.
        statement.bindLong(19, entity.lastReadTimestamp)
        val _tmpSeriesId: String? = entity.seriesId
        if (_tmpSeriesId == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpSeriesId)
        }
        // chapterNumber is the only nullable number. Null becomes SQL NULL rather than 0, so
        // readers can tell a missing chapter number from chapter 0.
        val _tmpChapterNumber: Int? = entity.chapterNumber
        if (_tmpChapterNumber == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, _tmpChapterNumber.toLong())
        }
      }
    }
    this.__insertAdapterOfStoryVocabulary = object : EntityInsertAdapter<StoryVocabulary>() {
      // nullif(?, 0) turns a bound id of 0 into NULL and leaves the key for the database to
      // choose. Any other id is written as given and replaces a conflicting row. Example: id 0 is
      // written as NULL; id 12 is written as 12 and overwrites any row that already holds 12.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `story_vocabulary` (`id`,`storyId`,`word`,`definition`,`type`,`example`,`translation`,`exampleTranslation`,`audioUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: StoryVocabulary) {
        // The id is bound even when it is 0. The nullif in the SQL, not this code, decides what 0
        // becomes.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.storyId)
        statement.bindText(3, entity.word)
        statement.bindText(4, entity.definition)
        statement.bindText(5, entity.type)
        statement.bindText(6, entity.example)
        statement.bindText(7, entity.translation)
        val _tmpExampleTranslation: String? = entity.exampleTranslation
        if (_tmpExampleTranslation == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpExampleTranslation)
        }
        val _tmpAudioUrl: String? = entity.audioUrl
        if (_tmpAudioUrl == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpAudioUrl)
        }
      }
    }
    this.__insertAdapterOfStoryQuestion = object : EntityInsertAdapter<StoryQuestion>() {
      // Questions use the same nullif rule for ids as vocabulary. The whole options list occupies
      // the single options column.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `story_questions` (`id`,`storyId`,`questionText`,`type`,`options`,`correctAnswer`,`explanation`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: StoryQuestion) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.storyId)
        statement.bindText(3, entity.questionText)
        statement.bindText(4, entity.type)
        // serializeStrings is declared to return a non-null String, so options are always bound as
        // text and never as NULL. On read, that text goes back through deserializeStrings.
        val _tmp: String = __converters.serializeStrings(entity.options)
        statement.bindText(5, _tmp)
        statement.bindText(6, entity.correctAnswer)
        val _tmpExplanation: String? = entity.explanation
        if (_tmpExplanation == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpExplanation)
        }
      }
    }
    this.__insertAdapterOfStoryGrammar = object : EntityInsertAdapter<StoryGrammar>() {
      // Grammar uses the same nullif rule for ids. The structures list is stored in one text
      // column.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `story_grammar` (`id`,`storyId`,`title`,`descriptionAr`,`descriptionEn`,`structures`) VALUES (nullif(?, 0),?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: StoryGrammar) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.storyId)
        statement.bindText(3, entity.title)
        statement.bindText(4, entity.descriptionAr)
        statement.bindText(5, entity.descriptionEn)
        // Structures are always bound as text. On read, a NULL, or text that the converter maps to
        // null, aborts the query with an error. Whatever format is written here must therefore
        // stay readable by deserializeGrammarStructures.
        val _tmp: String = __converters.serializeGrammarStructures(entity.structures)
        statement.bindText(6, _tmp)
      }
    }
    this.__updateAdapterOfStory = object : EntityDeleteOrUpdateAdapter<Story>() {
      // UPDATE OR ABORT rewrites every column of the row whose id matches. A constraint violation
      // aborts the statement with an error. The SET list takes indices 1 to 21 and the WHERE
      // clause takes index 22.
      protected override fun createQuery(): String = "UPDATE OR ABORT `stories` SET `id` = ?,`title` = ?,`content` = ?,`arabicTranslation` = ?,`level` = ?,`category` = ?,`imageUrl` = ?,`durationMinutes` = ?,`wordCount` = ?,`difficulty` = ?,`source` = ?,`sourceUrl` = ?,`summary` = ?,`arabicSummary` = ?,`isFavorite` = ?,`isSaved` = ?,`isCompleted` = ?,`progress` = ?,`lastReadTimestamp` = ?,`seriesId` = ?,`chapterNumber` = ? WHERE `id` = ?"

      // Binds the same 21 values in the same order as the insert adapter, then the id once more
      // for the WHERE clause. Index 1 and index 22 both take entity.id, so this update never
      // changes a story's id. A story whose id is not stored matches no row, and nothing is
      // written.
      protected override fun bind(statement: SQLiteStatement, entity: Story) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.content)
        val _tmpArabicTranslation: String? = entity.arabicTranslation
        if (_tmpArabicTranslation == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpArabicTranslation)
        }
        statement.bindText(5, entity.level)
        statement.bindText(6, entity.category)
        val _tmpImageUrl: String? = entity.imageUrl
        if (_tmpImageUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpImageUrl)
        }
        statement.bindLong(8, entity.durationMinutes.toLong())
        statement.bindLong(9, entity.wordCount.toLong())
        statement.bindText(10, entity.difficulty)
        statement.bindText(11, entity.source)
        val _tmpSourceUrl: String? = entity.sourceUrl
        if (_tmpSourceUrl == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpSourceUrl)
        }
        val _tmpSummary: String? = entity.summary
        if (_tmpSummary == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpSummary)
        }
        val _tmpArabicSummary: String? = entity.arabicSummary
        if (_tmpArabicSummary == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpArabicSummary)
        }
        val _tmp: Int = if (entity.isFavorite) 1 else 0
        statement.bindLong(15, _tmp.toLong())
        val _tmp_1: Int = if (entity.isSaved) 1 else 0
        statement.bindLong(16, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isCompleted) 1 else 0
        statement.bindLong(17, _tmp_2.toLong())
        statement.bindDouble(18, entity.progress.toDouble())
        statement.bindLong(19, entity.lastReadTimestamp)
        val _tmpSeriesId: String? = entity.seriesId
        if (_tmpSeriesId == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpSeriesId)
        }
        val _tmpChapterNumber: Int? = entity.chapterNumber
        if (_tmpChapterNumber == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, _tmpChapterNumber.toLong())
        }
        // This is the key for the WHERE clause. Example: updating story "s1" with progress 0.5
        // binds "s1" at both 1 and 22, so only row s1 changes, and its id stays "s1".
        statement.bindText(22, entity.id)
      }
    }
  }

  /**
   * Runs on a writable connection inside one transaction, so every story in the list is written
   * together. If one insert throws, rows written earlier in the same call are rolled back. An
   * empty list writes nothing.
   */
  public override suspend fun insertStories(stories: List<Story>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfStory.insert(_connection, stories)
  }

  /**
   * Same transaction rule as insertStories. Vocabulary items with id 0 get a database-chosen key
   * through the adapter's nullif.
   */
  public override suspend fun insertVocabulary(vocab: List<StoryVocabulary>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfStoryVocabulary.insert(_connection, vocab)
  }

  /**
   * One transaction per call. Writing to story_questions makes flows that watch that table, such
   * as observeStoryById, run their query again.
   */
  public override suspend fun insertQuestions(questions: List<StoryQuestion>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfStoryQuestion.insert(_connection, questions)
  }

  /**
   * Writing to story_grammar makes the observeStoriesByCategory flow run its query again once the
   * data changes.
   */
  public override suspend fun insertGrammar(grammar: List<StoryGrammar>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfStoryGrammar.insert(_connection, grammar)
  }

  /**
   * Updates one story in its own transaction. The adapter's changed-row count is discarded, so a
   * call with an unknown id returns normally and changes nothing.
   */
  public override suspend fun updateStory(story: Story): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfStory.handle(_connection, story)
  }

  /**
   * Applies the update to each element of the list inside one transaction. If any element throws,
   * the updates made before it are rolled back.
   */
  public override suspend fun updateStories(stories: ArrayList<Story>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfStory.handleMultiple(_connection, stories)
  }

  /**
   * Fetches the stories whose id is in the list. The SQL is built on each call because the number
   * of placeholders depends on the list size. Rows come back in the order SQLite yields them, not
   * in the order of the ids. An id with no row is simply absent from the result, and a repeated id
   * still yields its story once, because IN only tests membership.
   */
  public override suspend fun getStoriesByIds(ids: List<String>): List<Story> {
    val _stringBuilder: StringBuilder = StringBuilder("SELECT * FROM stories WHERE id IN (")
    val _inputSize: Int = ids.size
    // One placeholder per id, comma separated
    for (i in 0 until _inputSize) {
      // Example: three ids give "?,?,?", because a comma follows every placeholder except the
      // last. An empty list gives "IN ()", which SQLite accepts and which matches no row, so the
      // result is an empty list.
      _stringBuilder.append("?")
      if (i < _inputSize - 1) {
        _stringBuilder.append(",")
      }
    }
    val _sql: String = _stringBuilder.append(")").toString()
    // Read-only and outside a transaction. The connection is held only for this one query.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Binding starts at index 1 and follows the list order, so the values match the
        // placeholders one for one.
        var _argIndex: Int = 1
        for (_id in ids) {
          _stmt.bindText(_argIndex, _id)
          _argIndex++
        }
        // Columns are found by name in the SELECT * result, so the physical column order in the
        // table does not matter. A missing column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfArabicTranslation: Int = getColumnIndexOrThrow(_stmt, "arabicTranslation")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfDurationMinutes: Int = getColumnIndexOrThrow(_stmt, "durationMinutes")
        val _columnIndexOfWordCount: Int = getColumnIndexOrThrow(_stmt, "wordCount")
        val _columnIndexOfDifficulty: Int = getColumnIndexOrThrow(_stmt, "difficulty")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfSourceUrl: Int = getColumnIndexOrThrow(_stmt, "sourceUrl")
        val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "summary")
        val _columnIndexOfArabicSummary: Int = getColumnIndexOrThrow(_stmt, "arabicSummary")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _columnIndexOfIsSaved: Int = getColumnIndexOrThrow(_stmt, "isSaved")
        val _columnIndexOfIsCompleted: Int = getColumnIndexOrThrow(_stmt, "isCompleted")
        val _columnIndexOfProgress: Int = getColumnIndexOrThrow(_stmt, "progress")
        val _columnIndexOfLastReadTimestamp: Int = getColumnIndexOrThrow(_stmt, "lastReadTimestamp")
        val _columnIndexOfSeriesId: Int = getColumnIndexOrThrow(_stmt, "seriesId")
        val _columnIndexOfChapterNumber: Int = getColumnIndexOrThrow(_stmt, "chapterNumber")
        val _result: MutableList<Story> = mutableListOf()
        // Each step moves to the next matching row. The loop ends when step returns false.
        while (_stmt.step()) {
          val _item: Story
          val _tmpId: String
          // Fields the model declares non-null are read with getText directly. Only the nullable
          // ones are checked with isNull first.
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpContent: String
          _tmpContent = _stmt.getText(_columnIndexOfContent)
          // isNull is checked before getText so that a NULL column becomes Kotlin null instead of
          // being read as text.
          val _tmpArabicTranslation: String?
          if (_stmt.isNull(_columnIndexOfArabicTranslation)) {
            _tmpArabicTranslation = null
          } else {
            _tmpArabicTranslation = _stmt.getText(_columnIndexOfArabicTranslation)
          }
          val _tmpLevel: String
          _tmpLevel = _stmt.getText(_columnIndexOfLevel)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpDurationMinutes: Int
          // toInt keeps only the low 32 bits, so a stored value outside the Int range comes back
          // changed. Values written by this class's adapters started as Int and so fit.
          _tmpDurationMinutes = _stmt.getLong(_columnIndexOfDurationMinutes).toInt()
          val _tmpWordCount: Int
          _tmpWordCount = _stmt.getLong(_columnIndexOfWordCount).toInt()
          val _tmpDifficulty: String
          _tmpDifficulty = _stmt.getText(_columnIndexOfDifficulty)
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfSource)
          val _tmpSourceUrl: String?
          if (_stmt.isNull(_columnIndexOfSourceUrl)) {
            _tmpSourceUrl = null
          } else {
            _tmpSourceUrl = _stmt.getText(_columnIndexOfSourceUrl)
          }
          val _tmpSummary: String?
          if (_stmt.isNull(_columnIndexOfSummary)) {
            _tmpSummary = null
          } else {
            _tmpSummary = _stmt.getText(_columnIndexOfSummary)
          }
          val _tmpArabicSummary: String?
          if (_stmt.isNull(_columnIndexOfArabicSummary)) {
            _tmpArabicSummary = null
          } else {
            _tmpArabicSummary = _stmt.getText(_columnIndexOfArabicSummary)
          }
          val _tmpIsFavorite: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          // Any non-zero stored value becomes true. For example, 1 and 2 both give true, and 0
          // gives false.
          _tmpIsFavorite = _tmp != 0
          val _tmpIsSaved: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsSaved).toInt()
          _tmpIsSaved = _tmp_1 != 0
          val _tmpIsCompleted: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsCompleted).toInt()
          _tmpIsCompleted = _tmp_2 != 0
          val _tmpProgress: Float
          // Read as a double and narrowed back to Float, the reverse of the bind step.
          _tmpProgress = _stmt.getDouble(_columnIndexOfProgress).toFloat()
          val _tmpLastReadTimestamp: Long
          _tmpLastReadTimestamp = _stmt.getLong(_columnIndexOfLastReadTimestamp)
          val _tmpSeriesId: String?
          if (_stmt.isNull(_columnIndexOfSeriesId)) {
            _tmpSeriesId = null
          } else {
            _tmpSeriesId = _stmt.getText(_columnIndexOfSeriesId)
          }
          val _tmpChapterNumber: Int?
          if (_stmt.isNull(_columnIndexOfChapterNumber)) {
            _tmpChapterNumber = null
          } else {
            _tmpChapterNumber = _stmt.getLong(_columnIndexOfChapterNumber).toInt()
          }
          // The arguments are positional and must follow Story's constructor order. Swapping two
          // neighbouring String arguments would still compile, but would put each value into the
          // wrong field.
          _item = Story(_tmpId,_tmpTitle,_tmpContent,_tmpArabicTranslation,_tmpLevel,_tmpCategory,_tmpImageUrl,_tmpDurationMinutes,_tmpWordCount,_tmpDifficulty,_tmpSource,_tmpSourceUrl,_tmpSummary,_tmpArabicSummary,_tmpIsFavorite,_tmpIsSaved,_tmpIsCompleted,_tmpProgress,_tmpLastReadTimestamp,_tmpSeriesId,_tmpChapterNumber)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a getter, a column lookup or the
        // model constructor throws.
        _stmt.close()
      }
    }
  }

  /**
   * Reads at most one story. Only the first row is stepped, so if several rows matched, the rest
   * are ignored. No match gives null.
   */
  public override suspend fun getStoryById(id: String): Story? {
    val _sql: String = "SELECT * FROM stories WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // This is the single parameter. _argIndex is advanced afterwards but never read again.
        _stmt.bindText(_argIndex, id)
        _argIndex++
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfArabicTranslation: Int = getColumnIndexOrThrow(_stmt, "arabicTranslation")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfDurationMinutes: Int = getColumnIndexOrThrow(_stmt, "durationMinutes")
        val _columnIndexOfWordCount: Int = getColumnIndexOrThrow(_stmt, "wordCount")
        val _columnIndexOfDifficulty: Int = getColumnIndexOrThrow(_stmt, "difficulty")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfSourceUrl: Int = getColumnIndexOrThrow(_stmt, "sourceUrl")
        val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "summary")
        val _columnIndexOfArabicSummary: Int = getColumnIndexOrThrow(_stmt, "arabicSummary")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _columnIndexOfIsSaved: Int = getColumnIndexOrThrow(_stmt, "isSaved")
        val _columnIndexOfIsCompleted: Int = getColumnIndexOrThrow(_stmt, "isCompleted")
        val _columnIndexOfProgress: Int = getColumnIndexOrThrow(_stmt, "progress")
        val _columnIndexOfLastReadTimestamp: Int = getColumnIndexOrThrow(_stmt, "lastReadTimestamp")
        val _columnIndexOfSeriesId: Int = getColumnIndexOrThrow(_stmt, "seriesId")
        val _columnIndexOfChapterNumber: Int = getColumnIndexOrThrow(_stmt, "chapterNumber")
        val _result: Story?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpContent: String
          _tmpContent = _stmt.getText(_columnIndexOfContent)
          val _tmpArabicTranslation: String?
          if (_stmt.isNull(_columnIndexOfArabicTranslation)) {
            _tmpArabicTranslation = null
          } else {
            _tmpArabicTranslation = _stmt.getText(_columnIndexOfArabicTranslation)
          }
          val _tmpLevel: String
          _tmpLevel = _stmt.getText(_columnIndexOfLevel)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpDurationMinutes: Int
          _tmpDurationMinutes = _stmt.getLong(_columnIndexOfDurationMinutes).toInt()
          val _tmpWordCount: Int
          _tmpWordCount = _stmt.getLong(_columnIndexOfWordCount).toInt()
          val _tmpDifficulty: String
          _tmpDifficulty = _stmt.getText(_columnIndexOfDifficulty)
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfSource)
          val _tmpSourceUrl: String?
          if (_stmt.isNull(_columnIndexOfSourceUrl)) {
            _tmpSourceUrl = null
          } else {
            _tmpSourceUrl = _stmt.getText(_columnIndexOfSourceUrl)
          }
          val _tmpSummary: String?
          if (_stmt.isNull(_columnIndexOfSummary)) {
            _tmpSummary = null
          } else {
            _tmpSummary = _stmt.getText(_columnIndexOfSummary)
          }
          val _tmpArabicSummary: String?
          if (_stmt.isNull(_columnIndexOfArabicSummary)) {
            _tmpArabicSummary = null
          } else {
            _tmpArabicSummary = _stmt.getText(_columnIndexOfArabicSummary)
          }
          val _tmpIsFavorite: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          _tmpIsFavorite = _tmp != 0
          val _tmpIsSaved: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsSaved).toInt()
          _tmpIsSaved = _tmp_1 != 0
          val _tmpIsCompleted: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsCompleted).toInt()
          _tmpIsCompleted = _tmp_2 != 0
          val _tmpProgress: Float
          _tmpProgress = _stmt.getDouble(_columnIndexOfProgress).toFloat()
          val _tmpLastReadTimestamp: Long
          _tmpLastReadTimestamp = _stmt.getLong(_columnIndexOfLastReadTimestamp)
          val _tmpSeriesId: String?
          if (_stmt.isNull(_columnIndexOfSeriesId)) {
            _tmpSeriesId = null
          } else {
            _tmpSeriesId = _stmt.getText(_columnIndexOfSeriesId)
          }
          val _tmpChapterNumber: Int?
          if (_stmt.isNull(_columnIndexOfChapterNumber)) {
            _tmpChapterNumber = null
          } else {
            _tmpChapterNumber = _stmt.getLong(_columnIndexOfChapterNumber).toInt()
          }
          _result = Story(_tmpId,_tmpTitle,_tmpContent,_tmpArabicTranslation,_tmpLevel,_tmpCategory,_tmpImageUrl,_tmpDurationMinutes,_tmpWordCount,_tmpDifficulty,_tmpSource,_tmpSourceUrl,_tmpSummary,_tmpArabicSummary,_tmpIsFavorite,_tmpIsSaved,_tmpIsCompleted,_tmpProgress,_tmpLastReadTimestamp,_tmpSeriesId,_tmpChapterNumber)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the full story list sorted by title. The whole block runs again, producing a new
   * emission, whenever the stories table changes. Changes to the vocabulary, question and grammar
   * tables do not trigger it.
   */
  public override fun observeAllStories(): Flow<List<Story>> {
    // Sorting is done in SQL, so the list arrives in ascending title order. Rows with equal titles
    // have no guaranteed order among themselves.
    val _sql: String = "SELECT * FROM stories ORDER BY title ASC"
    return createFlow(__db, false, arrayOf("stories")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfArabicTranslation: Int = getColumnIndexOrThrow(_stmt, "arabicTranslation")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfDurationMinutes: Int = getColumnIndexOrThrow(_stmt, "durationMinutes")
        val _columnIndexOfWordCount: Int = getColumnIndexOrThrow(_stmt, "wordCount")
        val _columnIndexOfDifficulty: Int = getColumnIndexOrThrow(_stmt, "difficulty")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfSourceUrl: Int = getColumnIndexOrThrow(_stmt, "sourceUrl")
        val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "summary")
        val _columnIndexOfArabicSummary: Int = getColumnIndexOrThrow(_stmt, "arabicSummary")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _columnIndexOfIsSaved: Int = getColumnIndexOrThrow(_stmt, "isSaved")
        val _columnIndexOfIsCompleted: Int = getColumnIndexOrThrow(_stmt, "isCompleted")
        val _columnIndexOfProgress: Int = getColumnIndexOrThrow(_stmt, "progress")
        val _columnIndexOfLastReadTimestamp: Int = getColumnIndexOrThrow(_stmt, "lastReadTimestamp")
        val _columnIndexOfSeriesId: Int = getColumnIndexOrThrow(_stmt, "seriesId")
        val _columnIndexOfChapterNumber: Int = getColumnIndexOrThrow(_stmt, "chapterNumber")
        // Each emission builds a new list, so lists already emitted are not changed by later runs.
        val _result: MutableList<Story> = mutableListOf()
        while (_stmt.step()) {
          var _item: Story
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpContent: String
          _tmpContent = _stmt.getText(_columnIndexOfContent)
          val _tmpArabicTranslation: String?
          if (_stmt.isNull(_columnIndexOfArabicTranslation)) {
            _tmpArabicTranslation = null
          } else {
            _tmpArabicTranslation = _stmt.getText(_columnIndexOfArabicTranslation)
          }
          val _tmpLevel: String
          _tmpLevel = _stmt.getText(_columnIndexOfLevel)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpDurationMinutes: Int
          _tmpDurationMinutes = _stmt.getLong(_columnIndexOfDurationMinutes).toInt()
          val _tmpWordCount: Int
          _tmpWordCount = _stmt.getLong(_columnIndexOfWordCount).toInt()
          val _tmpDifficulty: String
          _tmpDifficulty = _stmt.getText(_columnIndexOfDifficulty)
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfSource)
          val _tmpSourceUrl: String?
          if (_stmt.isNull(_columnIndexOfSourceUrl)) {
            _tmpSourceUrl = null
          } else {
            _tmpSourceUrl = _stmt.getText(_columnIndexOfSourceUrl)
          }
          val _tmpSummary: String?
          if (_stmt.isNull(_columnIndexOfSummary)) {
            _tmpSummary = null
          } else {
            _tmpSummary = _stmt.getText(_columnIndexOfSummary)
          }
          val _tmpArabicSummary: String?
          if (_stmt.isNull(_columnIndexOfArabicSummary)) {
            _tmpArabicSummary = null
          } else {
            _tmpArabicSummary = _stmt.getText(_columnIndexOfArabicSummary)
          }
          val _tmpIsFavorite: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          _tmpIsFavorite = _tmp != 0
          val _tmpIsSaved: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsSaved).toInt()
          _tmpIsSaved = _tmp_1 != 0
          val _tmpIsCompleted: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsCompleted).toInt()
          _tmpIsCompleted = _tmp_2 != 0
          val _tmpProgress: Float
          _tmpProgress = _stmt.getDouble(_columnIndexOfProgress).toFloat()
          val _tmpLastReadTimestamp: Long
          _tmpLastReadTimestamp = _stmt.getLong(_columnIndexOfLastReadTimestamp)
          val _tmpSeriesId: String?
          if (_stmt.isNull(_columnIndexOfSeriesId)) {
            _tmpSeriesId = null
          } else {
            _tmpSeriesId = _stmt.getText(_columnIndexOfSeriesId)
          }
          val _tmpChapterNumber: Int?
          if (_stmt.isNull(_columnIndexOfChapterNumber)) {
            _tmpChapterNumber = null
          } else {
            _tmpChapterNumber = _stmt.getLong(_columnIndexOfChapterNumber).toInt()
          }
          _item = Story(_tmpId,_tmpTitle,_tmpContent,_tmpArabicTranslation,_tmpLevel,_tmpCategory,_tmpImageUrl,_tmpDurationMinutes,_tmpWordCount,_tmpDifficulty,_tmpSource,_tmpSourceUrl,_tmpSummary,_tmpArabicSummary,_tmpIsFavorite,_tmpIsSaved,_tmpIsCompleted,_tmpProgress,_tmpLastReadTimestamp,_tmpSeriesId,_tmpChapterNumber)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits only the stories whose isFavorite column holds exactly 1, the value the adapters write
   * for true. There is no ORDER BY. Toggling a favourite through updateStory changes the stories
   * table, so this flow emits again.
   */
  public override fun observeFavoriteStories(): Flow<List<Story>> {
    val _sql: String = "SELECT * FROM stories WHERE isFavorite = 1"
    return createFlow(__db, false, arrayOf("stories")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfArabicTranslation: Int = getColumnIndexOrThrow(_stmt, "arabicTranslation")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfDurationMinutes: Int = getColumnIndexOrThrow(_stmt, "durationMinutes")
        val _columnIndexOfWordCount: Int = getColumnIndexOrThrow(_stmt, "wordCount")
        val _columnIndexOfDifficulty: Int = getColumnIndexOrThrow(_stmt, "difficulty")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfSourceUrl: Int = getColumnIndexOrThrow(_stmt, "sourceUrl")
        val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "summary")
        val _columnIndexOfArabicSummary: Int = getColumnIndexOrThrow(_stmt, "arabicSummary")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _columnIndexOfIsSaved: Int = getColumnIndexOrThrow(_stmt, "isSaved")
        val _columnIndexOfIsCompleted: Int = getColumnIndexOrThrow(_stmt, "isCompleted")
        val _columnIndexOfProgress: Int = getColumnIndexOrThrow(_stmt, "progress")
        val _columnIndexOfLastReadTimestamp: Int = getColumnIndexOrThrow(_stmt, "lastReadTimestamp")
        val _columnIndexOfSeriesId: Int = getColumnIndexOrThrow(_stmt, "seriesId")
        val _columnIndexOfChapterNumber: Int = getColumnIndexOrThrow(_stmt, "chapterNumber")
        val _result: MutableList<Story> = mutableListOf()
        while (_stmt.step()) {
          val _item: Story
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpContent: String
          _tmpContent = _stmt.getText(_columnIndexOfContent)
          val _tmpArabicTranslation: String?
          if (_stmt.isNull(_columnIndexOfArabicTranslation)) {
            _tmpArabicTranslation = null
          } else {
            _tmpArabicTranslation = _stmt.getText(_columnIndexOfArabicTranslation)
          }
          val _tmpLevel: String
          _tmpLevel = _stmt.getText(_columnIndexOfLevel)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpDurationMinutes: Int
          _tmpDurationMinutes = _stmt.getLong(_columnIndexOfDurationMinutes).toInt()
          val _tmpWordCount: Int
          _tmpWordCount = _stmt.getLong(_columnIndexOfWordCount).toInt()
          val _tmpDifficulty: String
          _tmpDifficulty = _stmt.getText(_columnIndexOfDifficulty)
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfSource)
          val _tmpSourceUrl: String?
          if (_stmt.isNull(_columnIndexOfSourceUrl)) {
            _tmpSourceUrl = null
          } else {
            _tmpSourceUrl = _stmt.getText(_columnIndexOfSourceUrl)
          }
          val _tmpSummary: String?
          if (_stmt.isNull(_columnIndexOfSummary)) {
            _tmpSummary = null
          } else {
            _tmpSummary = _stmt.getText(_columnIndexOfSummary)
          }
          val _tmpArabicSummary: String?
          if (_stmt.isNull(_columnIndexOfArabicSummary)) {
            _tmpArabicSummary = null
          } else {
            _tmpArabicSummary = _stmt.getText(_columnIndexOfArabicSummary)
          }
          val _tmpIsFavorite: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          // Every row in this query has isFavorite equal to 1, so this reader always yields true
          // here.
          _tmpIsFavorite = _tmp != 0
          val _tmpIsSaved: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsSaved).toInt()
          _tmpIsSaved = _tmp_1 != 0
          val _tmpIsCompleted: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsCompleted).toInt()
          _tmpIsCompleted = _tmp_2 != 0
          val _tmpProgress: Float
          _tmpProgress = _stmt.getDouble(_columnIndexOfProgress).toFloat()
          val _tmpLastReadTimestamp: Long
          _tmpLastReadTimestamp = _stmt.getLong(_columnIndexOfLastReadTimestamp)
          val _tmpSeriesId: String?
          if (_stmt.isNull(_columnIndexOfSeriesId)) {
            _tmpSeriesId = null
          } else {
            _tmpSeriesId = _stmt.getText(_columnIndexOfSeriesId)
          }
          val _tmpChapterNumber: Int?
          if (_stmt.isNull(_columnIndexOfChapterNumber)) {
            _tmpChapterNumber = null
          } else {
            _tmpChapterNumber = _stmt.getLong(_columnIndexOfChapterNumber).toInt()
          }
          _item = Story(_tmpId,_tmpTitle,_tmpContent,_tmpArabicTranslation,_tmpLevel,_tmpCategory,_tmpImageUrl,_tmpDurationMinutes,_tmpWordCount,_tmpDifficulty,_tmpSource,_tmpSourceUrl,_tmpSummary,_tmpArabicSummary,_tmpIsFavorite,_tmpIsSaved,_tmpIsCompleted,_tmpProgress,_tmpLastReadTimestamp,_tmpSeriesId,_tmpChapterNumber)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the vocabulary rows whose storyId equals the argument. It runs again only when
   * story_vocabulary changes, so edits to the stories table do not re-run it. A story with no
   * vocabulary gives an empty list, never null.
   */
  public override fun observeStoryDetails(storyId: String): Flow<List<StoryVocabulary>> {
    val _sql: String = "SELECT * FROM story_vocabulary WHERE storyId = ?"
    return createFlow(__db, false, arrayOf("story_vocabulary")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // storyId is the only parameter of this query.
        _stmt.bindText(_argIndex, storyId)
        _argIndex++
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfStoryId: Int = getColumnIndexOrThrow(_stmt, "storyId")
        val _columnIndexOfWord: Int = getColumnIndexOrThrow(_stmt, "word")
        val _columnIndexOfDefinition: Int = getColumnIndexOrThrow(_stmt, "definition")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfExample: Int = getColumnIndexOrThrow(_stmt, "example")
        val _columnIndexOfTranslation: Int = getColumnIndexOrThrow(_stmt, "translation")
        val _columnIndexOfExampleTranslation: Int = getColumnIndexOrThrow(_stmt, "exampleTranslation")
        val _columnIndexOfAudioUrl: Int = getColumnIndexOrThrow(_stmt, "audioUrl")
        val _result: MutableList<StoryVocabulary> = mutableListOf()
        while (_stmt.step()) {
          val _item: StoryVocabulary
          val _tmpId: Long
          // Vocabulary ids are integers, unlike the text ids of stories. Whatever integer is
          // stored is returned here.
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpStoryId: String
          _tmpStoryId = _stmt.getText(_columnIndexOfStoryId)
          val _tmpWord: String
          _tmpWord = _stmt.getText(_columnIndexOfWord)
          val _tmpDefinition: String
          _tmpDefinition = _stmt.getText(_columnIndexOfDefinition)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpExample: String
          _tmpExample = _stmt.getText(_columnIndexOfExample)
          val _tmpTranslation: String
          _tmpTranslation = _stmt.getText(_columnIndexOfTranslation)
          val _tmpExampleTranslation: String?
          if (_stmt.isNull(_columnIndexOfExampleTranslation)) {
            _tmpExampleTranslation = null
          } else {
            _tmpExampleTranslation = _stmt.getText(_columnIndexOfExampleTranslation)
          }
          val _tmpAudioUrl: String?
          if (_stmt.isNull(_columnIndexOfAudioUrl)) {
            _tmpAudioUrl = null
          } else {
            _tmpAudioUrl = _stmt.getText(_columnIndexOfAudioUrl)
          }
          _item = StoryVocabulary(_tmpId,_tmpStoryId,_tmpWord,_tmpDefinition,_tmpType,_tmpExample,_tmpTranslation,_tmpExampleTranslation,_tmpAudioUrl)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the questions whose storyId equals the argument. The read itself is done by
   * queryQuestionsByStoryId, and this flow calls it again whenever story_questions changes.
   */
  public override fun observeStoryById(storyId: String): Flow<List<StoryQuestion>> =
    createFlow(__db, false, arrayOf("story_questions")) { _connection -> queryQuestionsByStoryId(storyId, _connection) }

  /** One read of the rows observeStoryById emits. */
  public fun queryQuestionsByStoryId(storyId: String, _connection: SQLiteConnection): List<StoryQuestion> {
    // Uses the connection the caller passes in and opens no transaction of its own. The statement
    // is closed here, but the connection stays with the caller.
    val _sql: String = "SELECT * FROM story_questions WHERE storyId = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // try is used as an expression here. Its value, the finished list, is returned after finally
      // has closed the statement.
      return try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, storyId)
        _argIndex++
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfStoryId: Int = getColumnIndexOrThrow(_stmt, "storyId")
        val _columnIndexOfQuestionText: Int = getColumnIndexOrThrow(_stmt, "questionText")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfOptions: Int = getColumnIndexOrThrow(_stmt, "options")
        val _columnIndexOfCorrectAnswer: Int = getColumnIndexOrThrow(_stmt, "correctAnswer")
        val _columnIndexOfExplanation: Int = getColumnIndexOrThrow(_stmt, "explanation")
        val _result: MutableList<StoryQuestion> = mutableListOf()
        while (_stmt.step()) {
          val _item: StoryQuestion
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpStoryId: String
          _tmpStoryId = _stmt.getText(_columnIndexOfStoryId)
          val _tmpQuestionText: String
          _tmpQuestionText = _stmt.getText(_columnIndexOfQuestionText)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          // Nullable to match what deserializeStrings returns; that value goes into StoryQuestion
          // unchanged.
          val _tmpOptions: List<String>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfOptions)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfOptions)
          }
          // The converter also receives null when the options column is NULL. It alone decides
          // which list a NULL becomes.
          _tmpOptions = __converters.deserializeStrings(_tmp)
          val _tmpCorrectAnswer: String
          _tmpCorrectAnswer = _stmt.getText(_columnIndexOfCorrectAnswer)
          val _tmpExplanation: String?
          if (_stmt.isNull(_columnIndexOfExplanation)) {
            _tmpExplanation = null
          } else {
            _tmpExplanation = _stmt.getText(_columnIndexOfExplanation)
          }
          _item = StoryQuestion(_tmpId,_tmpStoryId,_tmpQuestionText,_tmpType,_tmpOptions,_tmpCorrectAnswer,_tmpExplanation)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
  }

  /**
   * Emits the grammar rows whose storyId equals the argument, handing each read to
   * queryGrammarByStoryId. It runs again only when story_grammar changes. If any row's structures
   * fail to convert, the exception from that read reaches the flow's collector.
   */
  public override fun observeStoriesByCategory(storyId: String): Flow<List<StoryGrammar>> =
    createFlow(__db, false, arrayOf("story_grammar")) { _connection -> queryGrammarByStoryId(storyId, _connection) }

  /** One read of the rows observeStoriesByCategory emits. */
  public fun queryGrammarByStoryId(storyId: String, _connection: SQLiteConnection): List<StoryGrammar> {
    // Connection ownership is the same as in queryQuestionsByStoryId: the caller supplies the
    // connection and keeps it, and only the statement is closed here.
    val _sql: String = "SELECT * FROM story_grammar WHERE storyId = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      return try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, storyId)
        _argIndex++
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfStoryId: Int = getColumnIndexOrThrow(_stmt, "storyId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDescriptionAr: Int = getColumnIndexOrThrow(_stmt, "descriptionAr")
        val _columnIndexOfDescriptionEn: Int = getColumnIndexOrThrow(_stmt, "descriptionEn")
        val _columnIndexOfStructures: Int = getColumnIndexOrThrow(_stmt, "structures")
        val _result: MutableList<StoryGrammar> = mutableListOf()
        while (_stmt.step()) {
          val _item: StoryGrammar
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpStoryId: String
          _tmpStoryId = _stmt.getText(_columnIndexOfStoryId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpDescriptionAr: String
          _tmpDescriptionAr = _stmt.getText(_columnIndexOfDescriptionAr)
          val _tmpDescriptionEn: String
          _tmpDescriptionEn = _stmt.getText(_columnIndexOfDescriptionEn)
          val _tmpStructures: List<GrammarStructure>
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfStructures)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfStructures)
          }
          // Unlike options, structures may not be null in the model. A NULL column, or text the
          // converter maps to null, reaches error() below, which throws IllegalStateException.
          // That ends the whole read with no partial list, while finally still closes the
          // statement.
          val _tmp_1: List<GrammarStructure>? = __converters.deserializeGrammarStructures(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.welmerel.shared.`data`.models.GrammarStructure>', but it was NULL.")
          } else {
            _tmpStructures = _tmp_1
          }
          _item = StoryGrammar(_tmpId,_tmpStoryId,_tmpTitle,_tmpDescriptionAr,_tmpDescriptionEn,_tmpStructures)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
  }

  /**
   * Emits the stories whose source column equals the argument, in no particular order. It runs
   * again on any change to the stories table, including rows with a different source.
   */
  public override fun observeStoriesBySource(source: String): Flow<List<Story>> {
    val _sql: String = "SELECT * FROM stories WHERE source = ?"
    return createFlow(__db, false, arrayOf("stories")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, source)
        _argIndex++
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfArabicTranslation: Int = getColumnIndexOrThrow(_stmt, "arabicTranslation")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfDurationMinutes: Int = getColumnIndexOrThrow(_stmt, "durationMinutes")
        val _columnIndexOfWordCount: Int = getColumnIndexOrThrow(_stmt, "wordCount")
        val _columnIndexOfDifficulty: Int = getColumnIndexOrThrow(_stmt, "difficulty")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfSourceUrl: Int = getColumnIndexOrThrow(_stmt, "sourceUrl")
        val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "summary")
        val _columnIndexOfArabicSummary: Int = getColumnIndexOrThrow(_stmt, "arabicSummary")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _columnIndexOfIsSaved: Int = getColumnIndexOrThrow(_stmt, "isSaved")
        val _columnIndexOfIsCompleted: Int = getColumnIndexOrThrow(_stmt, "isCompleted")
        val _columnIndexOfProgress: Int = getColumnIndexOrThrow(_stmt, "progress")
        val _columnIndexOfLastReadTimestamp: Int = getColumnIndexOrThrow(_stmt, "lastReadTimestamp")
        val _columnIndexOfSeriesId: Int = getColumnIndexOrThrow(_stmt, "seriesId")
        val _columnIndexOfChapterNumber: Int = getColumnIndexOrThrow(_stmt, "chapterNumber")
        val _result: MutableList<Story> = mutableListOf()
        while (_stmt.step()) {
          val _item: Story
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpContent: String
          _tmpContent = _stmt.getText(_columnIndexOfContent)
          val _tmpArabicTranslation: String?
          if (_stmt.isNull(_columnIndexOfArabicTranslation)) {
            _tmpArabicTranslation = null
          } else {
            _tmpArabicTranslation = _stmt.getText(_columnIndexOfArabicTranslation)
          }
          val _tmpLevel: String
          _tmpLevel = _stmt.getText(_columnIndexOfLevel)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpDurationMinutes: Int
          _tmpDurationMinutes = _stmt.getLong(_columnIndexOfDurationMinutes).toInt()
          val _tmpWordCount: Int
          _tmpWordCount = _stmt.getLong(_columnIndexOfWordCount).toInt()
          val _tmpDifficulty: String
          _tmpDifficulty = _stmt.getText(_columnIndexOfDifficulty)
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfSource)
          val _tmpSourceUrl: String?
          if (_stmt.isNull(_columnIndexOfSourceUrl)) {
            _tmpSourceUrl = null
          } else {
            _tmpSourceUrl = _stmt.getText(_columnIndexOfSourceUrl)
          }
          val _tmpSummary: String?
          if (_stmt.isNull(_columnIndexOfSummary)) {
            _tmpSummary = null
          } else {
            _tmpSummary = _stmt.getText(_columnIndexOfSummary)
          }
          val _tmpArabicSummary: String?
          if (_stmt.isNull(_columnIndexOfArabicSummary)) {
            _tmpArabicSummary = null
          } else {
            _tmpArabicSummary = _stmt.getText(_columnIndexOfArabicSummary)
          }
          val _tmpIsFavorite: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          _tmpIsFavorite = _tmp != 0
          val _tmpIsSaved: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsSaved).toInt()
          _tmpIsSaved = _tmp_1 != 0
          val _tmpIsCompleted: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsCompleted).toInt()
          _tmpIsCompleted = _tmp_2 != 0
          val _tmpProgress: Float
          _tmpProgress = _stmt.getDouble(_columnIndexOfProgress).toFloat()
          val _tmpLastReadTimestamp: Long
          _tmpLastReadTimestamp = _stmt.getLong(_columnIndexOfLastReadTimestamp)
          val _tmpSeriesId: String?
          if (_stmt.isNull(_columnIndexOfSeriesId)) {
            _tmpSeriesId = null
          } else {
            _tmpSeriesId = _stmt.getText(_columnIndexOfSeriesId)
          }
          val _tmpChapterNumber: Int?
          if (_stmt.isNull(_columnIndexOfChapterNumber)) {
            _tmpChapterNumber = null
          } else {
            _tmpChapterNumber = _stmt.getLong(_columnIndexOfChapterNumber).toInt()
          }
          _item = Story(_tmpId,_tmpTitle,_tmpContent,_tmpArabicTranslation,_tmpLevel,_tmpCategory,_tmpImageUrl,_tmpDurationMinutes,_tmpWordCount,_tmpDifficulty,_tmpSource,_tmpSourceUrl,_tmpSummary,_tmpArabicSummary,_tmpIsFavorite,_tmpIsSaved,_tmpIsCompleted,_tmpProgress,_tmpLastReadTimestamp,_tmpSeriesId,_tmpChapterNumber)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every story row in its own transaction. The statement names only the stories table;
   * the other three tables have their own delete methods.
   */
  public override suspend fun deleteAllStories(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM stories"
    // use closes the statement after the single step. A DELETE yields no rows, and the Boolean
    // that step returns is discarded.
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Clears all vocabulary rows. Flows that watch story_vocabulary, such as observeStoryDetails,
   * then emit empty lists.
   */
  public override suspend fun deleteAllVocabulary(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM story_vocabulary"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Clears all question rows in one transaction. observeStoryById is notified through
   * story_questions.
   */
  public override suspend fun deleteAllQuestions(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM story_questions"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Clears all grammar rows. observeStoriesByCategory then emits an empty list for any story.
   */
  public override suspend fun deleteAllGrammar(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM story_grammar"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  // Runs the interface's default implementation inside one transaction
  public override suspend fun replaceAllStoryData(
    stories: List<Story>,
    vocabulary: List<StoryVocabulary>,
    questions: List<StoryQuestion>,
    grammar: List<StoryGrammar>,
  ): Unit = performInTransactionSuspending(__db) {
    // The interface's own body runs as the transaction block. If it throws, the whole transaction
    // rolls back and the four tables keep their previous contents. Other readers see only
    // committed data, never a half-replaced set.
    super@StoryDao_Impl.replaceAllStoryData(stories, vocabulary, questions, grammar)
  }

  public companion object {
    /**
     * Returns no classes, because this class creates its own Converters instance in __converters
     * rather than taking one from the database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
