/*
 * Wraps several unrelated one-argument actions in one function class, where caseIndex, fixed at
 * construction, picks the branch and argument is the one string every branch uses. Cases 0 and 1
 * are checks: a lesson path match and an HTTP status test. Cases 2 to 5 run SQL on the
 * SQLiteConnection passed in: they delete a dictionary cache entry, list a series' stories, list a
 * story's vocabulary, or load one story. Each statement is closed in a finally block. Cases 17 to
 * 20 rebuild regex matches around argument, case 21 stores argument, and case 22 combines two
 * strings.
 */
package com.welmerel.shared.content

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.welmerel.shared.data.models.Story
import com.welmerel.shared.data.models.StoryVocabulary
import com.welmerel.shared.data.pocketbase.HttpDownloader
import heartbeat.SyncKeys
import java.io.IOException
import s5.b_2

class ContentActionFunction(val argument: String, val caseIndex: Int) : Function1<Any?, Any?> {
  /**
   * The owner parameter is ignored, and caseIndex is fixed at 21, so an instance built this way
   * only ever runs the store branch.
   */
  constructor(owner: SyncKeys, argument: String) : this(argument, 21)

  override operator fun invoke(p1: Any?): Any? {
    when (caseIndex) {
      // Matches the exact path or anything below it, and the added slash stops sibling prefixes
      // from matching: argument "lessons/g1" accepts "lessons/g1" and "lessons/g1/a.json" but not
      // "lessons/g10".
      0 -> return (p1 as LessonIndexRec).jsonPath == argument || p1.jsonPath.startsWith(argument + "/", false)
      1 -> {
        val resp = p1 as HttpDownloader.DownloadResponse
        // Any status outside 200..299, such as 304 or 404, throws an IOException carrying the
        // status and argument. Otherwise the result is always true, so callers can use it only as
        // a success flag.
        if (resp.statusCode !in 200..299) throw IOException("HTTP ${resp.statusCode} لملف ${argument}")
        return true
      }
      2 -> {
        // Removes every row whose word equals argument. Zero matching rows is not an error, and
        // the branch returns Unit either way.
        val st = (p1 as SQLiteConnection).prepare("DELETE FROM dictionary_cache WHERE word = ?")
        try {
          st.bindText(1, argument)
          st.step()
        } finally {
          st.close()
        }
        return Unit
      }
      3 -> {
        // Rows come back in ascending chapterNumber order, so the list is in chapter order. No
        // match gives an empty list, not null.
        val st = (p1 as SQLiteConnection).prepare("SELECT * FROM stories WHERE seriesId = ? AND seriesId IS NOT NULL ORDER BY chapterNumber ASC")
        try {
          st.bindText(1, argument)
          // Columns are looked up by name once before the loop, and a missing column makes Room's
          // getColumnIndexOrThrow throw before any row is read.
          val idIdx = getColumnIndexOrThrow(st, "id")
          val titleIdx = getColumnIndexOrThrow(st, "title")
          val contentIdx = getColumnIndexOrThrow(st, "content")
          val arIdx = getColumnIndexOrThrow(st, "arabicTranslation")
          val levelIdx = getColumnIndexOrThrow(st, "level")
          val catIdx = getColumnIndexOrThrow(st, "category")
          val imgIdx = getColumnIndexOrThrow(st, "imageUrl")
          val durIdx = getColumnIndexOrThrow(st, "durationMinutes")
          val wcIdx = getColumnIndexOrThrow(st, "wordCount")
          val diffIdx = getColumnIndexOrThrow(st, "difficulty")
          val srcIdx = getColumnIndexOrThrow(st, "source")
          val srcUrlIdx = getColumnIndexOrThrow(st, "sourceUrl")
          val summaryIdx = getColumnIndexOrThrow(st, "summary")
          val arSummaryIdx = getColumnIndexOrThrow(st, "arabicSummary")
          val favIdx = getColumnIndexOrThrow(st, "isFavorite")
          val savedIdx = getColumnIndexOrThrow(st, "isSaved")
          val compIdx = getColumnIndexOrThrow(st, "isCompleted")
          val progIdx = getColumnIndexOrThrow(st, "progress")
          val lastReadIdx = getColumnIndexOrThrow(st, "lastReadTimestamp")
          val seriesIdx = getColumnIndexOrThrow(st, "seriesId")
          val chapterIdx = getColumnIndexOrThrow(st, "chapterNumber")
          val _tmp_result = mutableListOf<Story>()
          while (st.step()) {
            // Nullable columns are checked with isNull before reading. Integer flags become true
            // for any nonzero value, progress is read as a double and narrowed to Float, and the
            // long counts are truncated to Int.
            val _item: Story = Story(id = st.getText(idIdx), title = st.getText(titleIdx), content = st.getText(contentIdx),
              arabicTranslation = if (st.isNull(arIdx)) null else st.getText(arIdx), level = st.getText(levelIdx),
              category = st.getText(catIdx), imageUrl = if (st.isNull(imgIdx)) null else st.getText(imgIdx),
              durationMinutes = st.getLong(durIdx).toInt(), wordCount = st.getLong(wcIdx).toInt(),
              difficulty = st.getText(diffIdx), source = st.getText(srcIdx),
              sourceUrl = if (st.isNull(srcUrlIdx)) null else st.getText(srcUrlIdx),
              summary = if (st.isNull(summaryIdx)) null else st.getText(summaryIdx),
              arabicSummary = if (st.isNull(arSummaryIdx)) null else st.getText(arSummaryIdx),
              isFavorite = st.getLong(favIdx).toInt() != 0, isSaved = st.getLong(savedIdx).toInt() != 0,
              isCompleted = st.getLong(compIdx).toInt() != 0, progress = st.getDouble(progIdx).toFloat(),
              lastReadTimestamp = st.getLong(lastReadIdx),
              seriesId = if (st.isNull(seriesIdx)) null else st.getText(seriesIdx),
              chapterNumber = if (st.isNull(chapterIdx)) null else st.getLong(chapterIdx).toInt())
            _tmp_result.add(_item)
          }
          return _tmp_result
        } finally {
          st.close()
        }
      }
      4 -> {
        // There is no ORDER BY, so the list order is whatever SQLite returns for that storyId.
        val st = (p1 as SQLiteConnection).prepare("SELECT * FROM story_vocabulary WHERE storyId = ?")
        try {
          st.bindText(1, argument)
          val idIdx = getColumnIndexOrThrow(st, "id")
          val storyIdIdx = getColumnIndexOrThrow(st, "storyId")
          val wordIdx = getColumnIndexOrThrow(st, "word")
          val defIdx = getColumnIndexOrThrow(st, "definition")
          val typeIdx = getColumnIndexOrThrow(st, "type")
          val exampleIdx = getColumnIndexOrThrow(st, "example")
          val translIdx = getColumnIndexOrThrow(st, "translation")
          val exTranslIdx = getColumnIndexOrThrow(st, "exampleTranslation")
          val audIdx = getColumnIndexOrThrow(st, "audioUrl")
          val _tmp_result = mutableListOf<StoryVocabulary>()
          while (st.step()) {
            // The vocabulary id is read as a Long, while story ids in the other branches are text.
            val _item: StoryVocabulary = StoryVocabulary(id = st.getLong(idIdx), storyId = st.getText(storyIdIdx),
              word = st.getText(wordIdx), definition = st.getText(defIdx), type = st.getText(typeIdx), example = st.getText(exampleIdx),
              translation = st.getText(translIdx),
              exampleTranslation = if (st.isNull(exTranslIdx)) null else st.getText(exTranslIdx),
              audioUrl = if (st.isNull(audIdx)) null else st.getText(audIdx))
            _tmp_result.add(_item)
          }
          return _tmp_result
        } finally {
          st.close()
        }
      }
      5 -> {
        // Unlike case 3, this branch returns a single nullable Story rather than a list.
        val st = (p1 as SQLiteConnection).prepare("SELECT * FROM stories WHERE id = ?")
        try {
          st.bindText(1, argument)
          val idIdx = getColumnIndexOrThrow(st, "id")
          val titleIdx = getColumnIndexOrThrow(st, "title")
          val contentIdx = getColumnIndexOrThrow(st, "content")
          val arIdx = getColumnIndexOrThrow(st, "arabicTranslation")
          val levelIdx = getColumnIndexOrThrow(st, "level")
          val catIdx = getColumnIndexOrThrow(st, "category")
          val imgIdx = getColumnIndexOrThrow(st, "imageUrl")
          val durIdx = getColumnIndexOrThrow(st, "durationMinutes")
          val wcIdx = getColumnIndexOrThrow(st, "wordCount")
          val diffIdx = getColumnIndexOrThrow(st, "difficulty")
          val srcIdx = getColumnIndexOrThrow(st, "source")
          val srcUrlIdx = getColumnIndexOrThrow(st, "sourceUrl")
          val summaryIdx = getColumnIndexOrThrow(st, "summary")
          val arSummaryIdx = getColumnIndexOrThrow(st, "arabicSummary")
          val favIdx = getColumnIndexOrThrow(st, "isFavorite")
          val savedIdx = getColumnIndexOrThrow(st, "isSaved")
          val compIdx = getColumnIndexOrThrow(st, "isCompleted")
          val progIdx = getColumnIndexOrThrow(st, "progress")
          val lastReadIdx = getColumnIndexOrThrow(st, "lastReadTimestamp")
          val seriesIdx = getColumnIndexOrThrow(st, "seriesId")
          val chapterIdx = getColumnIndexOrThrow(st, "chapterNumber")
          var _result: Story? = null
          // Only one step is taken, so extra rows are ignored and the result stays null when no
          // story has that id.
          if (st.step()) {
            _result = Story(id = st.getText(idIdx), title = st.getText(titleIdx), content = st.getText(contentIdx),
              arabicTranslation = if (st.isNull(arIdx)) null else st.getText(arIdx), level = st.getText(levelIdx),
              category = st.getText(catIdx), imageUrl = if (st.isNull(imgIdx)) null else st.getText(imgIdx),
              durationMinutes = st.getLong(durIdx).toInt(), wordCount = st.getLong(wcIdx).toInt(),
              difficulty = st.getText(diffIdx), source = st.getText(srcIdx),
              sourceUrl = if (st.isNull(srcUrlIdx)) null else st.getText(srcUrlIdx),
              summary = if (st.isNull(summaryIdx)) null else st.getText(summaryIdx),
              arabicSummary = if (st.isNull(arSummaryIdx)) null else st.getText(arSummaryIdx),
              isFavorite = st.getLong(favIdx).toInt() != 0, isSaved = st.getLong(savedIdx).toInt() != 0,
              isCompleted = st.getLong(compIdx).toInt() != 0, progress = st.getDouble(progIdx).toFloat(),
              lastReadTimestamp = st.getLong(lastReadIdx),
              seriesId = if (st.isNull(seriesIdx)) null else st.getText(seriesIdx),
              chapterNumber = if (st.isNull(chapterIdx)) null else st.getLong(chapterIdx).toInt())
          }
          return _result
        } finally {
          st.close()
        }
      }
      // Cases 6-16 and the old default, semantics setters on renamed Compose classes that R8 merged in
      // here, are constructed nowhere and are gone; unknown cases do nothing.
      // Only an empty href inside the match is rewritten. href="" becomes
      // href="data:image/png;base64," followed by argument and a closing quote.
      17 -> return (p1 as MatchResult).value.replace("href=\"\"", "href=\"" + "data:image/png;base64," + argument + "\"", false)
      // Keeps groups 1 and 3 and puts argument between them, dropping the rest of the match:
      // groups "a", "x", "c" give "a" + argument + "c". The pattern needs at least three groups,
      // or the index throws.
      18 -> return (p1 as MatchResult).groupValues[1] + argument + p1.groupValues[3]
      // Like case 18, but the tail is group 2, so a two-group pattern is enough.
      19 -> return (p1 as MatchResult).groupValues[1] + argument + p1.groupValues[2]
      20 -> return (p1 as MatchResult).groupValues[1] + argument + p1.groupValues[3]
      // The parameter is cast to b_2, and e is called with SyncKeys.KEY and argument before
      // SyncKeys.save. The result is always null.
      21 -> {
        (p1 as b_2).e(SyncKeys.KEY, argument)
        SyncKeys.save(p1, argument)
        return null
      }
      // When the check passes, the longer of p1 and argument is returned, with p1 winning ties.
      // Otherwise argument is prefixed: p1 "abc" with argument "ab" gives "abc" or "ababc".
      22 -> return if (yq.k.w0(p1 as String)) if (p1.length >= argument.length) p1 else argument else argument + p1
      else -> return Unit
    }
  }
}
