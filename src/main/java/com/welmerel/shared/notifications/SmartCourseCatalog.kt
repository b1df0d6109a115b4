/*
 * Maps lesson level IDs to course keys, Arabic course names, unit labels and the following level.
 * courseKeyOf derives the course key from the ID prefix, and the other lookups branch on that key.
 * levelIdsFor lists every ID of a course, nextLevelId walks to the next ID, and describeLevel
 * joins unitLabel with courseName. Core IDs are the six codes A1 to C2 in CORE_LEVELS, awareness
 * IDs run W1 to W9, and the other courses run L1 to L4.
 */
package com.welmerel.shared.notifications

object SmartCourseCatalog {

    // ──────────────────── Course Names ────────────────────

    private val COURSE_NAMES = mapOf(
        "core"          to "الكورس الأساسي",
        "reading"       to "كورس القراءة الاحترافية",
        "writing"       to "كورس الكتابة الإبداعية",
        "listening"     to "كورس الاستماع الذكي",
        "grammar"       to "كورس القواعد الاحترافية",
        "conversation"  to "كورس المحادثة المنهجي",
        "awareness"     to "كورس الوعي"
    )

    // ──────────────────── Level Lists ────────────────────

    private val CORE_LEVELS = listOf("A1", "A2", "B1", "B2", "C1", "C2")

    /**
     * Nine comma-separated entries, indexed in unitLabel by unit number minus one.
     */
    private val ORDINALS = "الأول,الثاني,الثالث,الرابع,الخامس,السادس,السابع,الثامن,التاسع"
    private val ORDINAL_LIST = ORDINALS.split(",")

    // ──────────────────── Course Key from Level ID ────────────────────

    fun courseKeyOf(levelId: String): String = when {
        // Prefixes are tested in this order. Any ID matching none of them falls to core, including
        // A1 to C2 and unknown IDs.
        levelId.startsWith("READING")       -> "reading"
        levelId.startsWith("WRITING")       -> "writing"
        levelId.startsWith("LISTENING")     -> "listening"
        levelId.startsWith("GRAMMAR")       -> "grammar"
        levelId.startsWith("CONV")          -> "conversation"
        levelId.startsWith("AWARENESS")     -> "awareness"
        else -> "core"
    }

    // ──────────────────── Get All Levels for a Course ────────────────────

    fun levelIdsFor(courseKey: String): List<String> = when (courseKey) {
        "core"         -> CORE_LEVELS
        "reading"      -> (1..4).map { "READING_L$it" }
        "writing"      -> (1..4).map { "WRITING_L$it" }
        "listening"    -> (1..4).map { "LISTENING_L$it" }
        "grammar"      -> (1..4).map { "GRAMMAR_L$it" }
        "conversation" -> (1..4).map { "CONV_L$it" }
        "awareness"    -> (1..9).map { "AWARENESS_W$it" }
        else           -> emptyList()
    }

    // ──────────────────── Arabic Course Names ────────────────────

    fun courseName(courseKey: String): String = COURSE_NAMES[courseKey] ?: courseKey

    // ──────────────────── Human-Readable Level Description ────────────────────

    fun describeLevel(levelId: String): String {
        // For example, READING_L2 gives a unit label built from the second ordinal, followed by
        // the reading course name.
        val courseKey = courseKeyOf(levelId)
        val unit = unitLabel(levelId)
        return "$unit من ${courseName(courseKey)}"
    }

    // ──────────────────── Level Number Extraction ────────────────────

    fun parseTrailingNumber(levelId: String): Int? {
        // Only digits at the very end count, so A1 gives 1 and READING_L gives an empty string and
        // therefore null. A digit run too large for Int also yields null.
        val digits = levelId.takeLastWhile { it.isDigit() }
        return digits.toIntOrNull()
    }

    /**
     * Finds the next level ID in the same course.
     * Returns null if there is no trailing number or it's the last level in the course.
     */
    fun nextLevelId(levelId: String): String? {
        val num = parseTrailingNumber(levelId) ?: return null
        val courseKey = courseKeyOf(levelId)

        return when (courseKey) {
            "core" -> {
                // Core uses list position rather than the parsed number, so C2 at index 5 yields
                // getOrNull(6), which is null.
                val idx = CORE_LEVELS.indexOf(levelId)
                CORE_LEVELS.getOrNull(idx + 1)
            }
            "awareness" -> {
                // W3 becomes AWARENESS_W4, and W9 or above returns null.
                if (num < 9) "AWARENESS_W${num + 1}" else null
            }
            else -> {
                // Strips the trailing digits to rebuild the ID, so GRAMMAR_L3 gives GRAMMAR_L4 and
                // any L4 returns null.
                val prefix = levelId.removeSuffix(levelId.takeLastWhile { it.isDigit() })
                if (num < 4) "$prefix${num + 1}" else null
            }
        }
    }

    // ──────────────────── Arabic Unit Labels ────────────────────

    fun unitLabel(levelId: String): String {
        // An ID without a trailing number is returned unchanged as its own label.
        val num = parseTrailingNumber(levelId) ?: return levelId
        // Order matters here. AWARENESS starts with A, so it is handled first. CONV starts with C,
        // so it is excluded from the core test, which uses the ID itself (such as B2) in the
        // label.
        return when {
            // Unit numbers outside 1 to 9, such as W0, show as plain digits.
            levelId.startsWith("AWARENESS") -> "الوحدة ${ORDINAL_LIST.getOrElse(num - 1) { num.toString() }}"
            (levelId.startsWith("A") || levelId.startsWith("B") || levelId.startsWith("C")) && !levelId.startsWith("CONV") -> "المستوى $levelId"
            else -> "المستوى ${ORDINAL_LIST.getOrElse(num - 1) { num.toString() }}"
        }
    }
}
