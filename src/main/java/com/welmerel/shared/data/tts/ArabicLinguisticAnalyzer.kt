/*
 * Strips at most one prefix and one suffix from a single word, then derives rough attributes from
 * the stripped affixes and the remaining stem. Prefixes are removed first, then suffixes from the
 * already shortened word, and each strip must leave at least three characters. The article flag
 * and part of speech come from the prefix, number from the suffix, tense from the original first
 * letter, and root from the stem.
 */
package com.welmerel.shared.data.tts

/**
 * Arabic Linguistic Analyzer
 *
 * يحلل الجمل العربية لتحليل:
 * - الجذر (Root)
 * - الجنس والعدد
 * - التذكير والتأنيث
 * - المضارع والماضي
 */
object ArabicLinguisticAnalyzer {

    enum class POS { NOUN, VERB, PARTICLE, PRONOUN, UNKNOWN }
    enum class Gender { MALE, FEMALE, NEUTRAL }
    enum class Number { SINGULAR, DUAL, PLURAL }
    enum class Tense { PAST, PRESENT, IMPERATIVE, NONE }

    data class WordAnalysis(
        val original: String,
        val pos: POS,
        val stem: String,
        val root: String?,
        val tense: Tense,
        val gender: Gender,
        val number: Number,
        val hasArticle: Boolean, // ال
        val prefixes: List<String>,
        val suffixes: List<String>
    )

    // السوابق واللواحق
    private val PREFIXES = listOf("ال", "وال", "فال", "بال", "كال", "لل", "و", "ف", "ب", "ك", "ل", "س")
    private val SUFFIXES = listOf("ون", "ين", "ان", "ات", "كم", "هم", "هن", "نا", "كما", "هما", "ها", "ي", "ك", "ت")

    // حروف المضارعة
    private val PRESENT_PREFIXES = setOf('أ', 'ن', 'ي', 'ت')

    /**
     * يحلل كلمة عربية واحدة.
     */
    fun analyze(word: String): WordAnalysis {
        var current = word
        val prefixes = mutableListOf<String>()
        val suffixes = mutableListOf<String>()

        // 1. استخراج الزوائد (فقط إذا تبقى جذر لا يقل عن ٣ حروف)
        for (p in PREFIXES.sortedByDescending { it.length }) {
            // Prefixes are tried longest first and only the first match is taken, so "والكتاب" (7
            // chars) loses "وال" rather than "و", leaving "كتاب" (4, which is at least 3).
            if (current.startsWith(p) && (current.length - p.length) >= 3) {
                prefixes.add(p)
                current = current.substring(p.length)
                break
            }
        }

        /**
         * Runs on the prefix-stripped word, so "المعلمون" first becomes "معلمون", then loses "ون"
         * to leave "معلم".
         */
        for (s in SUFFIXES.sortedByDescending { it.length }) {
            if (current.endsWith(s) && (current.length - s.length) >= 3) {
                suffixes.add(s)
                current = current.substring(0, current.length - s.length)
                break
            }
        }

        // 2. تحليل السمات (تجريبي)
        val hasArt = prefixes.any { it.contains("ال") }
        /**
         * Checks the original word, not the stem, so "يكتب" is PRESENT while an empty word falls
         * through to PAST.
         */
        val isPresent = word.isNotEmpty() && word[0] in PRESENT_PREFIXES

        return WordAnalysis(
            original = word,
            pos = if (hasArt) POS.NOUN else POS.UNKNOWN,
            root = inferRoot(current),
            gender = inferGender(current),
            number = inferNumber(suffixes),
            tense = if (isPresent) Tense.PRESENT else Tense.PAST,
            hasArticle = hasArt,
            prefixes = prefixes,
            suffixes = suffixes,
            stem = current
        )
    }

    /**
     * Gives the stem as the root only when it is exactly three characters and null otherwise, so
     * "كتاب" yields null.
     */
    private fun inferRoot(stem: String): String? {
        // هذه دالة تجريبية تحتاج قاموس جذور للدقة الكبيرة
        return if (stem.length == 3) stem else null
    }

    private fun inferGender(stem: String): Gender = when {
        stem.endsWith("") -> Gender.FEMALE
        stem.endsWith("ان") -> Gender.MALE
        else -> Gender.NEUTRAL
    }

    /**
     * Only the single recorded suffix is checked, and DUAL is tested before PLURAL.
     */
    private fun inferNumber(suffixes: List<String>): Number = when {
        suffixes.contains("ان") || suffixes.contains("ين") -> Number.DUAL
        suffixes.contains("ون") || suffixes.any { it in listOf("هم", "هن") } -> Number.PLURAL
        else -> Number.SINGULAR
    }
}
