/*
 * Produces candidate base forms for an English word, first from the irregular maps in GrammarData,
 * then from suffix-stripping rules. Every guess goes through addCandidate, which drops too-short
 * results and the word itself. findLemmas keeps only the first result per lemma, so earlier rules
 * decide the label. Guesses are not checked against any word list, so non-words such as "walke"
 * come back too.
 */
package com.welmerel.shared.data.grammar

object Lemmatizer {

    private val forbiddenEsStems = setOf("us", "as", "is")

    // words ending in "ly" that are not adverbs
    private val lyGuardWords = setOf("only", "july", "italy", "supply", "reply", "apply")

    /**
     * Matches an "es" ending after ch, sh, x, s or z, as in "boxes" or "churches".
     */
    private val sibilantEsRegex = Regex("(?:ch|sh|x|s|z)es$")

    /**
     * Lowercases the input, then returns an empty list for words under four characters or with any
     * non-letter, such as a hyphen or apostrophe.
     */
    fun findLemmas(word: String): List<LemmaResult> {
        val lower = word.lowercase()
        if (lower.length < 4 || !lower.all { it.isLetter() }) return emptyList()

        val candidates = mutableListOf<LemmaResult>()

        // 0. Irregular Forms
        GrammarData.irregularPlurals[lower]?.let { lemma ->
            addCandidate(lower, candidates, lemma, "Irregular Plural", "جمع شاذ")
        }
        GrammarData.irregularVerbs3rd[lower]?.let { lemma ->
            addCandidate(lower, candidates, lemma, "3rd Person Singular", "مضارع غائب شاذ")
        }
        GrammarData.irregularVerbsPast[lower]?.let { lemma ->
            addCandidate(lower, candidates, lemma, "Past", "ماضٍ شاذ")
        }
        GrammarData.irregularVerbsPP[lower]?.let { lemma ->
            addCandidate(lower, candidates, lemma, "Past Participle", "تصريف ثالث شاذ")
        }
        // Chooses the label by spelling: a form ending in "st", such as "best", is Superlative,
        // and anything else is Comparative.
        GrammarData.irregularComparatives[lower]?.let { lemma ->
            addCandidate(lower, candidates, lemma, if (lower.endsWith("st")) "Superlative" else "Comparative", "مقارنة/تفضيل شاذ")
        }

        // 1. Plurals & 3rd Person
        if (lower.endsWith("ies") && lower.length >= 5) {
            // cities -> cit + y = city; the length floor skips four-letter words like "ties".
            addCandidate(lower, candidates, lower.dropLast(3) + "y", "Plural or 3rd Person Singular", "ies ← y")
        }
        if (lower.length >= 5 && lower.contains(sibilantEsRegex)) {
            val cand = lower.dropLast(2)
            if (!forbiddenEsStems.contains(cand)) {
                addCandidate(lower, candidates, cand, "Plural or 3rd Person Singular", "حذف es")
            }
        }
        // Leaves "glass", "bonus" and "basis" alone; for "boxes" this adds "boxe" beside the "box"
        // from the rule above.
        if (lower.endsWith("s") && !lower.endsWith("ss") && !lower.endsWith("us") && !lower.endsWith("is") && lower.length >= 4) {
            addCandidate(lower, candidates, lower.dropLast(1), "Plural or 3rd Person Singular", "حذف s")
        }

        // 2. Past Simple & Past Participle
        if (lower.endsWith("ied") && lower.length >= 5) {
            addCandidate(lower, candidates, lower.dropLast(3) + "y", "Past", "ied ← y")
        }
        if (lower.endsWith("ed") && lower.length >= 5) {
            val base = lower.dropLast(2)
            // doubled consonant: stopped -> stop, planned -> plan
            if (base.length >= 2 && base.last() == base[base.length - 2] && !"aeiou".contains(base.last())) {
                addCandidate(lower, candidates, base.dropLast(1), "Past", "فك مضاعفة الساكن")
            }
            // All three guesses are added: "baked" gives "bake" (drop d) and "bak" (drop ed), and
            // "walked" gives "walke" and "walk".
            addCandidate(lower, candidates, lower.dropLast(1), "Past", "حذف d")
            addCandidate(lower, candidates, base, "Past", "حذف ed")
        }

        // 3. Present Participle & Gerunds
        if (lower.endsWith("ying") && lower.length == 5 && !GrammarData.ingNouns.contains(lower)) {
            addCandidate(lower, candidates, lower.dropLast(4) + "ie", "Present Participle / Gerund", "ying ← ie")
        }
        if (lower.endsWith("ing") && lower.length >= 5 && !GrammarData.ingNouns.contains(lower)) {
            val base = lower.dropLast(3)
            addCandidate(lower, candidates, base, "Present Participle / Gerund", "حذف ing")
            if (base.length >= 2 && base.last() == base[base.length - 2] && !"aeiou".contains(base.last())) {
                addCandidate(lower, candidates, base.dropLast(1), "Present Participle / Gerund", "فك مضاعفة الساكن")
            }
            // making: base "mak" ends in a non-vowel, so "make" is added; "seeing", with base
            // "see", gets no extra e.
            if (base.isNotEmpty() && !"aeiou".contains(base.last())) {
                addCandidate(lower, candidates, base + "e", "Present Participle / Gerund", "إرجاع e")
            }
        }

        // 4. Comparative & Superlative
        if (lower.endsWith("iest") && lower.length >= 6) {
            addCandidate(lower, candidates, lower.dropLast(4) + "y", "Superlative", "iest ← y")
        }
        // bigger -> "big", happier -> "happy", taller -> "tall" and nicer -> "nice" (drop r), each
        // alongside the other guesses.
        if (lower.endsWith("er") && lower.length >= 5) {
            val base = lower.dropLast(2)
            if (base.length >= 2 && base.last() == base[base.length - 2] && !"aeiou".contains(base.last())) {
                addCandidate(lower, candidates, base.dropLast(1), "Comparative", "فك مضاعفة الساكن")
            }
            if (lower.endsWith("ier")) {
                addCandidate(lower, candidates, lower.dropLast(3) + "y", "Comparative", "ier ← y")
            }
            addCandidate(lower, candidates, base, "Comparative", "حذف er")
            addCandidate(lower, candidates, lower.dropLast(1), "Comparative", "حذف r")
        }
        // biggest -> "big", tallest -> "tall", nicest -> "nice"; "happiest" also lands here,
        // adding "happi" and "happie".
        if (lower.endsWith("est") && lower.length >= 6) {
            val base = lower.dropLast(3)
            if (base.length >= 2 && base.last() == base[base.length - 2] && !"aeiou".contains(base.last())) {
                addCandidate(lower, candidates, base.dropLast(1), "Superlative", "فك مضاعفة الساكن")
            }
            addCandidate(lower, candidates, base, "Superlative", "حذف est")
            addCandidate(lower, candidates, lower.dropLast(2), "Superlative", "حذف st")
        }

        // 5. Adverbs (ly)
        if (lower.endsWith("ly") && lower.length >= 5 && !lyGuardWords.contains(lower)) {
            addCandidate(lower, candidates, lower.dropLast(2), "Adverb", "حذف ly")
            if (lower.endsWith("ily")) {
                addCandidate(lower, candidates, lower.dropLast(3) + "y", "Adverb", "ily ← y")
            }
            if (lower.endsWith("ally")) {
                addCandidate(lower, candidates, lower.dropLast(4), "Adverb", "حذف ally")
            }
            addCandidate(lower, candidates, lower.dropLast(1) + "e", "Adverb", "إرجاع e")
        }

        return candidates.distinctBy { it.lemma }
    }

    /**
     * Skips guesses under two characters or equal to the word; findLemmas passes the lowercased
     * word.
     */
    fun addCandidate(word: String, candidates: MutableList<LemmaResult>, candidate: String, transformation: String, explanation: String) {
        if (candidate.length >= 2 && candidate != word) {
            candidates.add(LemmaResult(word, candidate, transformation, explanation))
        }
    }
}
