/*
 * Picks one behaviour per instance from the fixed caseIndex and runs it on each invoke with a
 * single untyped argument. The branches cover screen transition specs, small integer maps used as
 * slide offsets, a drawing step, debug strings for pronunciation assessments and stack frames,
 * lesson filters and sort keys, and SQL reads and a delete on a statement source. Some branches
 * build further instances, such as case 1 creating case 2 and case 6 creating cases 9 and 10, so
 * those case numbers must stay aligned. Each branch casts its argument first, so a value of the
 * wrong type throws ClassCastException.
 */
package com.welmerel.app.ui.navigation

import com.welmerel.app.data.models.Lesson
import com.welmerel.app.ui.screens.MixedModeLambda
import com.welmerel.app.ui.theme.ColorKt
import com.welmerel.shared.content.ContentStore
import com.welmerel.shared.content.LessonIndexRec
import com.welmerel.shared.content.LessonSyncManager
import com.welmerel.shared.data.models.RssNewsItem
import com.welmerel.shared.data.models.Story
import com.welmerel.shared.speech.gop.PhoneAssessment
import com.welmerel.shared.speech.gop.WordAssessment
import com.welmerel.shared.video.VideoScene

import io.buffer.b0_2

import h2.v_2

import o8.a0_2
import o8.k0_2

import w.e0_2
import w.g1_2
import w.i1_2
import w.o0_2
import w.p0_2
import w.s_2
import w.u0_2
import w.v0_2

import zp.f0_2
import zp.n_2
import zp.u_2

/** Function object whose behaviour is selected by [caseIndex]. */
class NavigationLambda2(@JvmField val caseIndex: Int) : Function1<Any?, Any?> {

    /**
     * Ignores the manager argument and always selects case 20, which resolves a path through the
     * static LessonSyncManager.resolvePath.
     */
    constructor(manager: LessonSyncManager) : this(20)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Shared result for branches that only mutate or draw, so every branch still returns a
        // value.
        val unit = f0_2.a
        return when(caseIndex) {
            0 -> { (p1 as k0_2).a = true
unit }
            // Registers a nested case 2 instance with 0 before setting b, so the nested call also
            // sets a to true on its own argument.
            1 -> { val n = p1 as a0_2; n.a(0, NavigationLambda2(2)); n.b = true
unit }
            2 -> { (p1 as k0_2).a = true
unit }
            3 -> {
                val scope = p1 as s_2
                // A null scene counts as index 0, so a missing start and a missing target both
                // compare as 0 and give true.
                val initialScene = scope.a() as VideoScene?
                val initialIndex = initialScene?.index ?: 0
                val targetScene = scope.b() as VideoScene?
                val initialAtOrAfter = initialIndex >= (targetScene?.index ?: 0)
                val enterSpec = x.d_2.x(420, 6, null)
                // The direction flag chooses the offset inside MixedModeLambda, with selector 2 on
                // enter and 3 on exit, so both halves move in matching directions.
                val enterOffset = e0_2(MixedModeLambda(initialAtOrAfter, 2), 2)
                val enter = u0_2(i1_2(null, g1_2(enterOffset, enterSpec), null, null, null, 125))
                    .a(p0_2.d(x.d_2.x(420, 6, null), 2))
                val exitSpec = x.d_2.x(260, 6, null)
                val exitOffset = e0_2(MixedModeLambda(initialAtOrAfter, 3), 3)
                // Enter is built from the 420 spec and exit from the 260 spec; each spec value is
                // used for both the offset part and the p0_2 part of its half.
                w.j_2.c(enter,
                    v0_2(i1_2(null, g1_2(exitOffset, exitSpec), null, null, null, 125))
                        .a(p0_2.e(x.d_2.x(260, 6, null), 2)))
            }
            // Negates the input, for example 300 gives -300; Int.MIN_VALUE overflows and comes
            // back unchanged.
            4 -> { val x = p1 as Int; -x }
            5 -> { val y = p1 as Int; -y }
            6 -> {
                p1 as s_2
                val enterBase = p0_2.d(x.d_2.x(220, 6, null), 2)
                val enterSpec = x.d_2.x(220, 6, null)
                val enterOffset = o0_2(0, NavigationLambda2(9))
                // The p0_2 part is the receiver here and the offset part is the argument, the
                // reverse of the order used in case 3.
                val enter = enterBase.a(u0_2(i1_2(null, g1_2(enterOffset, enterSpec), null, null, null, 125)))
                val exitBase = p0_2.e(x.d_2.x(180, 6, null), 2)
                val exitSpec = x.d_2.x(180, 6, null)
                // Offsets come from case 9 and case 10, which map a value n to n / 8 and -n / 8.
                val exitOffset = o0_2(1, NavigationLambda2(10))
                w.j_2.c(enter,
                    exitBase.a(v0_2(i1_2(null, g1_2(exitOffset, exitSpec), null, null, null, 125))))
            }
            7 -> {
                val s = p1 as j2.d_2
                val colors = arrayOf(v_2(v_2.c(0.16f, ColorKt.primary())), v_2(v_2.k))
                // The same half of g2.e_2.d(s.e()) and the same s.F0() point go to both the brush
                // and the draw call, so the two stay in step.
                val brush = yi.d_2.v(td.e_2.E(colors), s.F0(), g2.e_2.d(s.e()) * 0.5f, 8)
                val center = s.F0()
                j2.d_2.s(s, brush, g2.e_2.d(s.e()) * 0.5f, center, null, 120)
                unit
            }
            // Only checks the argument type; it draws nothing.
            8 -> { p1 as j2.d_2
unit }
            // Integer division truncates toward zero, so 800 gives 100 and 7 gives 0.
            9 -> { val n = p1 as Int; n / 8 }
            // Negates before dividing, so 800 gives -100; the result is always the case 9 result
            // with its sign flipped.
            10 -> { val n = p1 as Int; -n / 8 }
            11 -> {
                val assessment = p1 as PhoneAssessment
                val ipa = assessment.ipa
                val verdictInitial = yq.k.p0(assessment.verdict.name)
                val score = assessment.score
                val peakIndex = assessment.peakIndex
                // Uses the default locale, so 0.456 prints as 0.46 or, under some locales, as
                // 0,46.
                val peakText = "%.2f".format(assessment.peakProb)
                // For deletionStart 3 and deletionEnd 5 the span is 2.
                val deletionSpan = assessment.deletionEnd - assessment.deletionStart
                val deletionText = "%.2f".format(assessment.deletionScore)
                // Adds a ">" prefix only when a heard value exists; a null value adds nothing.
                val heard = assessment.heardIpa?.let { ">$it" } ?: ""
                val builder = StringBuilder()
                // Begins the string as ipa:verdict@score, and the two b1.a_2.m calls add the peak
                // and deletion parts after that.
                builder.append(ipa)
                builder.append(":")
                builder.append(verdictInitial)
                builder.append("@")
                builder.append(score)
                b1.a_2.m(peakIndex, "m", "p", peakText, builder)
                b1.a_2.m(deletionSpan, "d", "del", deletionText, builder)
                builder.append(heard).toString()
            }
            12 -> {
                val pair = p1 as n_2
                val t0 = pair.a as WordAssessment
                val t1 = pair.b as WordAssessment
                "${t1.word}: ${t0.verdict.name}@${t0.score}\u2192${t1.verdict.name}@${t1.score}"
            }
            // A frame with no file name prints Unknown in its place, for example at
            // a.B.c(Unknown:-2) for a native frame.
            13 -> { val k = p1 as StackTraceElement; "at ${k.className}.${k.methodName}(${k.fileName ?: "Unknown"}:${k.lineNumber})" }
            14 -> { val n = p1 as String; n }
            15 -> { val k = p1 as Lesson; k.order }
            // Yields false both when the lookup returns null and when its b is false.
            16 -> { val k = p1 as b0_2; ContentStore.fileSystem().X(k)?.b == true }
            // Exact and case-sensitive match, so a1 or A1 followed by a space is rejected.
            17 -> { val k = p1 as LessonIndexRec; k.levelKey == "A1" }
            // When c is true this gives 0 and otherwise 1, so an ascending sort places the true
            // entries first.
            18 -> { val k = p1 as u_2; if (k.c as Boolean) 0 else 1 }
            19 -> { val k = p1 as u_2; k.b as Comparable<*> }
            20 -> { val k = p1 as String; LessonSyncManager.resolvePath(k) }
            21 -> { val k = p1 as LessonIndexRec; aq.m_2.M(k.groupPath, k.jsonPath) }
            22 -> { val k = p1 as String; yq.k.w0(k).not() }
            // Ignores the input and always returns a question mark, as case 24 does.
            23 -> { val a = p1 as String; "?" }
            24 -> { val a = p1 as String; "?" }
            // Passes the c() value with '.' and the private-use character U+E000 to yq.r_2.a0;
            // case 26 is identical.
            25 -> { val k = p1 as yq.g_2; yq.r_2.a0(k.c(), '.', '\uE000') }
            26 -> { val k = p1 as yq.g_2; yq.r_2.a0(k.c(), '.', '\uE000') }
            27 -> { val v = p1 as k9.a_2; 
    // Returns saved news items with the newest timestamp first; no rows give an empty list.
    val _stmt = v.P("SELECT * FROM rss_news_items WHERE isSaved = 1 ORDER BY timestamp DESC")
    try {
        // Column positions are looked up once by name before the row loop, so the loop does no
        // name lookups.
        val _columnIndexOfLink = ob.g_2.s(_stmt, "link")
        val _columnIndexOfTitle = ob.g_2.s(_stmt, "title")
        val _columnIndexOfDescription = ob.g_2.s(_stmt, "description")
        val _columnIndexOfPubDate = ob.g_2.s(_stmt, "pubDate")
        val _columnIndexOfPubDateTimestamp = ob.g_2.s(_stmt, "pubDateTimestamp")
        val _columnIndexOfImageUrl = ob.g_2.s(_stmt, "imageUrl")
        val _columnIndexOfSourceName = ob.g_2.s(_stmt, "sourceName")
        val _columnIndexOfCategory = ob.g_2.s(_stmt, "category")
        val _columnIndexOfTimestamp = ob.g_2.s(_stmt, "timestamp")
        val _columnIndexOfIsSaved = ob.g_2.s(_stmt, "isSaved")
        val _result = mutableListOf<RssNewsItem>()
        while (_stmt.N()) {
            val _item: RssNewsItem
            val _tmpLink: String
            _tmpLink = _stmt.E(_columnIndexOfLink)
            val _tmpTitle: String
            _tmpTitle = _stmt.E(_columnIndexOfTitle)
            val _tmpDescription: String?
            if (_stmt.isNull(_columnIndexOfDescription)) {
                _tmpDescription = null
            } else {
                _tmpDescription = _stmt.E(_columnIndexOfDescription)
            }
            val _tmpPubDate: String?
            if (_stmt.isNull(_columnIndexOfPubDate)) {
                _tmpPubDate = null
            } else {
                _tmpPubDate = _stmt.E(_columnIndexOfPubDate)
            }
            val _tmpPubDateTimestamp: Long
            _tmpPubDateTimestamp = _stmt.getLong(_columnIndexOfPubDateTimestamp)
            val _tmpImageUrl: String?
            if (_stmt.isNull(_columnIndexOfImageUrl)) {
                _tmpImageUrl = null
            } else {
                _tmpImageUrl = _stmt.E(_columnIndexOfImageUrl)
            }
            val _tmpSourceName: String
            _tmpSourceName = _stmt.E(_columnIndexOfSourceName)
            val _tmpCategory: String
            _tmpCategory = _stmt.E(_columnIndexOfCategory)
            val _tmpTimestamp: Long
            _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
            val _tmpIsSaved: Boolean
            val _tmp: Int
            // Any nonzero stored value counts as saved.
            _tmp = _stmt.getLong(_columnIndexOfIsSaved).toInt()
            _tmpIsSaved = _tmp != 0
            _item = RssNewsItem(_tmpLink,_tmpTitle,_tmpDescription,_tmpPubDate,_tmpPubDateTimestamp,_tmpImageUrl,_tmpSourceName,_tmpCategory,_tmpTimestamp,_tmpIsSaved)
            _result.add(_item)
        }
        _result
    } finally {
        // Closes the statement even when reading a row throws.
        _stmt.close()
    }
 }
            28 -> { val v = p1 as k9.a_2; 
    // There is no ORDER BY clause, so SQL does not fix the order of the returned stories.
    val _stmt = v.P("SELECT * FROM stories WHERE isSaved = 1")
    try {
        val _columnIndexOfId = ob.g_2.s(_stmt, "id")
        val _columnIndexOfTitle = ob.g_2.s(_stmt, "title")
        val _columnIndexOfContent = ob.g_2.s(_stmt, "content")
        val _columnIndexOfArabicTranslation = ob.g_2.s(_stmt, "arabicTranslation")
        val _columnIndexOfLevel = ob.g_2.s(_stmt, "level")
        val _columnIndexOfCategory = ob.g_2.s(_stmt, "category")
        val _columnIndexOfImageUrl = ob.g_2.s(_stmt, "imageUrl")
        val _columnIndexOfDurationMinutes = ob.g_2.s(_stmt, "durationMinutes")
        val _columnIndexOfWordCount = ob.g_2.s(_stmt, "wordCount")
        val _columnIndexOfDifficulty = ob.g_2.s(_stmt, "difficulty")
        val _columnIndexOfSource = ob.g_2.s(_stmt, "source")
        val _columnIndexOfSourceUrl = ob.g_2.s(_stmt, "sourceUrl")
        val _columnIndexOfSummary = ob.g_2.s(_stmt, "summary")
        val _columnIndexOfArabicSummary = ob.g_2.s(_stmt, "arabicSummary")
        val _columnIndexOfIsFavorite = ob.g_2.s(_stmt, "isFavorite")
        val _columnIndexOfIsSaved = ob.g_2.s(_stmt, "isSaved")
        val _columnIndexOfIsCompleted = ob.g_2.s(_stmt, "isCompleted")
        val _columnIndexOfProgress = ob.g_2.s(_stmt, "progress")
        val _columnIndexOfLastReadTimestamp = ob.g_2.s(_stmt, "lastReadTimestamp")
        val _columnIndexOfSeriesId = ob.g_2.s(_stmt, "seriesId")
        val _columnIndexOfChapterNumber = ob.g_2.s(_stmt, "chapterNumber")
        val _result = mutableListOf<Story>()
        while (_stmt.N()) {
            val _item: Story
            val _tmpId: String
            _tmpId = _stmt.E(_columnIndexOfId)
            val _tmpTitle: String
            _tmpTitle = _stmt.E(_columnIndexOfTitle)
            val _tmpContent: String
            _tmpContent = _stmt.E(_columnIndexOfContent)
            val _tmpArabicTranslation: String?
            if (_stmt.isNull(_columnIndexOfArabicTranslation)) {
                _tmpArabicTranslation = null
            } else {
                _tmpArabicTranslation = _stmt.E(_columnIndexOfArabicTranslation)
            }
            val _tmpLevel: String
            _tmpLevel = _stmt.E(_columnIndexOfLevel)
            val _tmpCategory: String
            _tmpCategory = _stmt.E(_columnIndexOfCategory)
            val _tmpImageUrl: String?
            if (_stmt.isNull(_columnIndexOfImageUrl)) {
                _tmpImageUrl = null
            } else {
                _tmpImageUrl = _stmt.E(_columnIndexOfImageUrl)
            }
            val _tmpDurationMinutes: Int
            _tmpDurationMinutes = _stmt.getLong(_columnIndexOfDurationMinutes).toInt()
            val _tmpWordCount: Int
            _tmpWordCount = _stmt.getLong(_columnIndexOfWordCount).toInt()
            val _tmpDifficulty: String
            _tmpDifficulty = _stmt.E(_columnIndexOfDifficulty)
            val _tmpSource: String
            _tmpSource = _stmt.E(_columnIndexOfSource)
            val _tmpSourceUrl: String?
            if (_stmt.isNull(_columnIndexOfSourceUrl)) {
                _tmpSourceUrl = null
            } else {
                _tmpSourceUrl = _stmt.E(_columnIndexOfSourceUrl)
            }
            val _tmpSummary: String?
            if (_stmt.isNull(_columnIndexOfSummary)) {
                _tmpSummary = null
            } else {
                _tmpSummary = _stmt.E(_columnIndexOfSummary)
            }
            val _tmpArabicSummary: String?
            if (_stmt.isNull(_columnIndexOfArabicSummary)) {
                _tmpArabicSummary = null
            } else {
                _tmpArabicSummary = _stmt.E(_columnIndexOfArabicSummary)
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
            // Progress is read as a double and narrowed to Float.
            _tmpProgress = _stmt.getDouble(_columnIndexOfProgress).toFloat()
            val _tmpLastReadTimestamp: Long
            _tmpLastReadTimestamp = _stmt.getLong(_columnIndexOfLastReadTimestamp)
            val _tmpSeriesId: String?
            if (_stmt.isNull(_columnIndexOfSeriesId)) {
                _tmpSeriesId = null
            } else {
                _tmpSeriesId = _stmt.E(_columnIndexOfSeriesId)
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
            else -> { val v = p1 as k9.a_2; 
    // Any caseIndex outside 0 to 28 reaches this branch and deletes every row of story_questions.
    val _stmt = v.P("DELETE FROM story_questions")
    try {
        // Steps the statement once to run the delete, and the finally block closes it even if that
        // step throws.
        _stmt.N()
    } finally {
        _stmt.close()
    }
    unit
 }
        }
    }
}
