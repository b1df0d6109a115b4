package com.welmerel.app.viewmodel

import com.welmerel.app.data.models.Lesson
import com.welmerel.app.viewmodel.SmartPathViewModel.UIState

// ─── Smart Path Engine ────────────────────────────────────────────────────────

private fun levelCode(prefix: String, level: String): String = when (level) {
    "A1" -> "${prefix}L1"; "A2" -> "${prefix}L2"; "B1" -> "${prefix}L3"
    "B2", "C1", "C2" -> "${prefix}L4"; else -> level
}

private fun levelIndex(section: String, level: String, list: List<String>): Int {
    val code = when (section) {
        "basics"      -> level
        "vocabulary"  -> level
        "conversation"-> levelCode("CONV_", level)
        "reading"     -> levelCode("READING_", level)
        "writing"     -> levelCode("WRITING_", level)
        "grammar"     -> levelCode("GRAMMAR_", level)
        "tenses", "structure", "parts_of_speech" -> levelCode("GRAMMAR_", level)
        "listening"   -> levelCode("LISTENING_", level)
        else          -> level
    }
    // Example: "reading" with "B2" gives "READING_L4", index 17; codes already in list form, like
    // "GRAMMAR_L2", pass through unchanged.
    val idx = list.indexOf(code)
    if (idx != -1) return idx
    val fallback = list.indexOf(level)
    // 99 ranks an unmatched level after all 26 progression entries, so such lessons sort last and
    // always count as new for a known user level.
    return if (fallback != -1) fallback else 99
}

private fun matchesKeyword(
    translations: Map<String, String>,
    lesson: Lesson,
    keyword: String
): Boolean {
    val kw = keyword.trim().lowercase()
    // Translations are looked up by the raw keyword, before trimming.
    val translatedKw = translations[keyword]?.trim()?.lowercase()
    val searchIn = listOfNotNull(
        lesson.name,
        lesson.nameEn,
        lesson.nameAr,
        lesson.category,
        lesson.categoryAr,
        lesson.explanation
    ) + lesson.tags.orEmpty()
    return searchIn.any { field ->
        val f = field.lowercase()
        // The emptiness check is needed because every string contains "", so an empty translation
        // would match every lesson.
        f.contains(kw) || (!translatedKw.isNullOrEmpty() && f.contains(translatedKw))
    }
}

private fun matchesAny(
    keywords: List<String>,
    translations: Map<String, String>,
    lesson: Lesson
): Boolean = keywords.any { matchesKeyword(translations, lesson, it) }

/**
 * Only L1 to L4 are read, each sorted by order on its own, so level order is kept.
 */
private fun lessonsByPrefix(
    allLessons: Map<String, List<Lesson>>,
    prefix: String
): List<Lesson> =
    listOf("${prefix}L1", "${prefix}L2", "${prefix}L3", "${prefix}L4")
        .flatMap { allLessons[it].orEmpty().sortedBy { l -> l.order } }

suspend fun SmartPathViewModel.generatePath(
    sectionId: String,
    currentState: UIState
) {
    _uiState.value = UIState.Analyzing
    // Lessons load only when none are cached; later reads of the cache depend on this.
    if (lessonRepository.lessons.value.isEmpty()) lessonRepository.loadAllLessons()

    // Results come from the parameter because _uiState already holds Analyzing; any other state
    // type throws on this cast.
    val results      = (currentState as UIState.Results).results
    val weaknesses   = results.weaknesses
    val strengths    = results.strengths
    val score        = results.score
    val userLevel    = results.level

    val levelProgression = listOf(
        "A1","A2","B1","B2","C1","C2",
        "GRAMMAR_L1","GRAMMAR_L2","GRAMMAR_L3","GRAMMAR_L4",
        "CONV_L1","CONV_L2","CONV_L3","CONV_L4",
        "READING_L1","READING_L2","READING_L3","READING_L4",
        "LISTENING_L1","LISTENING_L2","LISTENING_L3","LISTENING_L4",
        "WRITING_L1","WRITING_L2","WRITING_L3","WRITING_L4"
    )
    val userLevelIndex = levelIndex(sectionId, userLevel, levelProgression)
    val translations   = mutableTopicTranslations.value
    val allLessons     = lessonRepository.lessons.value
    val grammarAll     = allLessons.filter { it.key.startsWith("GRAMMAR_L") }.values.flatten()

    val sectionLessons: List<Lesson> = when (sectionId) {
        "basics" -> {
            allLessons["READING_L1"].orEmpty().filter { it.order in 1..27 }.sortedBy { it.order } +
                    allLessons["A1"].orEmpty().filter { it.order in 1..5 }.sortedBy { it.order } +
                    allLessons["GRAMMAR_L1"].orEmpty().filter { it.order in 1..6 }.sortedBy { it.order }
        }
        "vocabulary"   -> allLessons.filter { (k, _) -> k.startsWith("GRAMMAR_L") || !k.contains("_") }.values.flatten().ifEmpty { allLessons.values.flatten() }
        "grammar"      -> lessonsByPrefix(allLessons, "GRAMMAR_")
        "conversation" -> lessonsByPrefix(allLessons, "CONV_")
        "reading"      -> lessonsByPrefix(allLessons, "READING_")
        "writing"      -> lessonsByPrefix(allLessons, "WRITING_")
        "listening"    -> lessonsByPrefix(allLessons, "LISTENING_")
        "tenses"       -> grammarAll.filter { it.order in 31..40 || it.order in 58..69 }.sortedBy { it.order }
        "structure"    -> grammarAll.filter {
            it.order in 1..5 || it.order in 17..19 || it.order == 29 || it.order == 30 ||
                    it.order == 41 || it.order == 44 || it.order == 50 || it.order == 54 || it.order == 56 ||
                    it.order in 70..71 || it.order in 76..78 || it.order in 84..109 || it.order == 113 ||
                    it.order in 115..117 || it.order in 120..133 || it.order in 135..139 || it.order == 143
        }.sortedBy { it.order }
        "parts_of_speech" -> grammarAll.filter {
            it.order == 2 || it.order in 6..16 || it.order in 20..28 || it.order in 42..43 ||
                    it.order in 46..49 || it.order == 51 || it.order == 52 || it.order == 53 ||
                    it.order == 55 || it.order == 57 || it.order == 67 || it.order in 72..77 ||
                    it.order == 79 || it.order in 80..82 || it.order in 88..90 || it.order in 110..112
        }.sortedBy { it.order }
        else           -> allLessons.values.flatten()
    }

    val candidates = mutableListOf<Lesson>()

    for (lesson in sectionLessons) {
        val lessonIndex       = levelIndex(sectionId, lesson.level, levelProgression)
        val isStrength        = matchesAny(strengths, translations, lesson)
        val matchesWeakness   = weaknesses.any { matchesKeyword(translations, lesson, it) }
        val isNewAtCurrLevel  = lessonIndex >= userLevelIndex

        // With a zero score, weaknesses and level are ignored; every non-strength lesson
        // qualifies.
        if (score == 0) {
            if (!isStrength && lesson !in candidates) candidates.add(lesson)
        } else {
            val isRelevant = matchesWeakness || (isNewAtCurrLevel && !isStrength)
            // A strength match excludes a lesson even if it also matches a weakness.
            if (isRelevant && !isStrength && lesson !in candidates) candidates.add(lesson)
        }
    }

    // If the filters left nothing, fall back to every non-strength lesson; if all are strengths
    // the list stays empty.
    if (candidates.isEmpty()) {
        for (lesson in sectionLessons) {
            if (!matchesAny(strengths, translations, lesson) && lesson !in candidates)
                candidates.add(lesson)
        }
    }

    // These ranges must mirror the basics list above, or those lessons fall into the middle group.
    val orderedReading = allLessons["READING_L1"].orEmpty().filter { it.order in 1..27 }.map { it.name }.toSet()
    val orderedGrammar = allLessons["GRAMMAR_L1"].orEmpty().filter { it.order in 1..6 }.map { it.name }.toSet()

    // Basics keeps reading, then A1, then grammar; other sections go by level, then by order
    val sorted = candidates.sortedWith(
        compareBy<Lesson>(
            { l ->
                when {
                    // For basics: 0 is reading, 1 is A1 and anything unlisted, 2 is grammar; order
                    // breaks ties.
                    sectionId != "basics" -> levelIndex(sectionId, l.level, levelProgression)
                    orderedReading.contains(l.name) -> 0
                    orderedGrammar.contains(l.name) -> 2
                    else -> 1
                }
            },
            { l -> l.order }
        )
    )

    // An empty path sends the user back to section selection and saves nothing.
    if (sorted.isEmpty()) {
        _uiState.value = UIState.SectionSelection
        return
    }

    saveSectionPath(sectionId, sorted.map { it.name })
    _uiState.value = UIState.Path(sectionId, sorted)
}
