/*
 * Implements DictionaryDao against the dictionary_cache table through one RoomDatabase. Writes go
 * through performSuspending as write transactions and point lookups as read-only calls. observeAll
 * goes through createFlow, which re-runs its query whenever the table changes. The meanings and
 * synonyms columns hold JSON text that a private Converters instance produces and parses, so both
 * row reads and row writes depend on its encoding. The other columns map directly to
 * DictionaryEntry fields.
 */
package com.welmerel.shared.data.dictionary.local

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.welmerel.shared.data.dictionary.model.DictionaryEntry
import com.welmerel.shared.data.dictionary.model.Meaning
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LOCAL_VARIABLE_EVENTUAL_INITIALIZATION", "REDUNDANT_PROJECTION", "REMOVAL_OF_UNNECESSARY_PARENTHESES"])
public class DictionaryDao_Impl(
    private val __db: RoomDatabase,
) : DictionaryDao {
  public companion object {
    /**
     * Reports no required converters; the Converters used here is created directly in this class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }

  private val __converters: Converters = Converters()

  private val __insertAdapterOfDictionaryEntry: EntityInsertAdapter<DictionaryEntry> = object :
      EntityInsertAdapter<DictionaryEntry>() {
    // OR REPLACE makes word, the primary key, an upsert key: inserting a word that is already
    // cached replaces its whole row, including the timestamp.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `dictionary_cache` (`word`,`phonetic`,`meanings`,`synonyms`,`timestamp`) VALUES (?,?,?,?,?)"

    // Parameter positions 1 to 5 must follow the column order in createQuery. Only phonetic can
    // bind SQL NULL; meanings and synonyms are non-null lists, so they are always stored as JSON
    // arrays, and an empty synonyms list becomes "[]".
    protected override fun bind(statement: SQLiteStatement, entity: DictionaryEntry) {
      statement.bindText(1, entity.word)
      val _tmpPhonetic: String? = entity.phonetic
      if (_tmpPhonetic == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmpPhonetic)
      }
      val _tmp: String = __converters.serializeMeanings(entity.meanings)
      statement.bindText(3, _tmp)
      val _tmp_1: String = __converters.serializeStrings(entity.synonyms)
      statement.bindText(4, _tmp_1)
      statement.bindLong(5, entity.timestamp)
    }
  }

  /**
   * Runs as a non-read-only call inside a transaction on a connection from __db.
   */
  public override suspend fun insert(entry: DictionaryEntry): Unit = performSuspending(__db, false, true) {
      _connection ->
    __insertAdapterOfDictionaryEntry.insert(_connection, entry)
  }

  /**
   * Returns the cached entry whose word equals the argument, or null when no row matches.
   */
  public override suspend fun findEntry(word: String): DictionaryEntry? {
    val _sql: String = "SELECT * FROM dictionary_cache WHERE word = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, word)
        // Columns are located by name, so the result does not depend on the column order of SELECT
        // *; a missing column makes getColumnIndexOrThrow throw.
        val _columnIndexOfWord: Int = getColumnIndexOrThrow(_stmt, "word")
        val _columnIndexOfPhonetic: Int = getColumnIndexOrThrow(_stmt, "phonetic")
        val _columnIndexOfMeanings: Int = getColumnIndexOrThrow(_stmt, "meanings")
        val _columnIndexOfSynonyms: Int = getColumnIndexOrThrow(_stmt, "synonyms")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: DictionaryEntry?
        if (_stmt.step()) {
          val _tmpWord: String
          _tmpWord = _stmt.getText(_columnIndexOfWord)
          val _tmpPhonetic: String?
          if (_stmt.isNull(_columnIndexOfPhonetic)) {
            _tmpPhonetic = null
          } else {
            _tmpPhonetic = _stmt.getText(_columnIndexOfPhonetic)
          }
          val _tmpMeanings: List<Meaning>
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfMeanings)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfMeanings)
          }
          val _tmp_1: List<Meaning>? = __converters.deserializeMeanings(_tmp)
          // A meanings cell that is SQL NULL, blank or the text "null" decodes to null, and the
          // read then aborts with an IllegalStateException instead of returning a partial entry;
          // the same holds for synonyms below.
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.welmerel.shared.`data`.dictionary.model.Meaning>', but it was NULL.")
          } else {
            _tmpMeanings = _tmp_1
          }
          val _tmpSynonyms: List<String>
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfSynonyms)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfSynonyms)
          }
          val _tmp_3: List<String>? = __converters.deserializeStrings(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmpSynonyms = _tmp_3
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _result = DictionaryEntry(_tmpWord, _tmpPhonetic, _tmpMeanings, _tmpSynonyms, _tmpTimestamp)
        } else {
          _result = null
        }
        _result
      } finally {
        // The statement is closed even when a conversion error or a column read throws.
        _stmt.close()
      }
    }
  }

  /**
   * Emits the 20 most recently stamped entries, newest first, and emits again after any change to
   * dictionary_cache, such as an insert or delete. With 25 cached words, the 5 with the smallest
   * timestamps are left out; an empty table emits an empty list.
   */
  public override fun observeAll(): Flow<List<DictionaryEntry>> {
    val _sql: String = "SELECT * FROM dictionary_cache ORDER BY timestamp DESC LIMIT 20"
    return createFlow(__db, false, arrayOf("dictionary_cache")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfWord: Int = getColumnIndexOrThrow(_stmt, "word")
        val _columnIndexOfPhonetic: Int = getColumnIndexOrThrow(_stmt, "phonetic")
        val _columnIndexOfMeanings: Int = getColumnIndexOrThrow(_stmt, "meanings")
        val _columnIndexOfSynonyms: Int = getColumnIndexOrThrow(_stmt, "synonyms")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: MutableList<DictionaryEntry> = mutableListOf()
        // One undecodable row throws and fails the whole emission rather than being skipped.
        while (_stmt.step()) {
          val _item: DictionaryEntry
          val _tmpWord: String
          _tmpWord = _stmt.getText(_columnIndexOfWord)
          val _tmpPhonetic: String?
          if (_stmt.isNull(_columnIndexOfPhonetic)) {
            _tmpPhonetic = null
          } else {
            _tmpPhonetic = _stmt.getText(_columnIndexOfPhonetic)
          }
          val _tmpMeanings: List<Meaning>
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfMeanings)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfMeanings)
          }
          val _tmp_1: List<Meaning>? = __converters.deserializeMeanings(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.welmerel.shared.`data`.dictionary.model.Meaning>', but it was NULL.")
          } else {
            _tmpMeanings = _tmp_1
          }
          val _tmpSynonyms: List<String>
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfSynonyms)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfSynonyms)
          }
          val _tmp_3: List<String>? = __converters.deserializeStrings(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmpSynonyms = _tmp_3
          }
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _item = DictionaryEntry(_tmpWord, _tmpPhonetic, _tmpMeanings, _tmpSynonyms,
              _tmpTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes the row for word inside a write transaction; a word that is not cached matches no row
   * and changes nothing.
   */
  public override suspend fun delete(word: String): Unit {
    val _sql: String = "DELETE FROM dictionary_cache WHERE word = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, word)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }
}
