/*
 * Aligns a target sentence with a spoken transcription word by word and scores how much of it was
 * said. alignWords fills an edit-distance table over whitespace-split words, using wordsMatch
 * (normalizing, homophone sets, one-edit tolerance for short words) as equality. It then walks
 * back through the table to label each pair CORRECT, SUBSTITUTED, OMITTED or INSERTED.
 * alignBestTranscription repeats this for each candidate and keeps the one calculateAccuracy
 * scores highest.
 */
package com.welmerel.app.utils.audio

import kotlin.math.min

class TextAlignmentEngine {

    companion object {
        fun normalizeWord(word: String): String {
            // Lowercases, then removes everything except a-z, 0-9 and apostrophes, so "Don't!"
            // becomes "don't"; a word made only of other characters becomes empty.
            return word.lowercase().replace("[^a-z0-9']".toRegex(), "").trim()
        }

        fun calculateAccuracy(alignments: ArrayList<AlignedWord>): Float {
            if (alignments.isEmpty()) return 0.0f
            
            val correctWords = alignments.count { it.status == AlignmentStatus.CORRECT }
            // Counts entries that carry a target word, so insertions never lower the score; e.g. 3
            // correct, 1 substituted, 1 inserted gives 3 / 4 = 0.75.
            val expectedWords = alignments.count { it.status != AlignmentStatus.INSERTED }
            
            return if (expectedWords > 0) {
                correctWords.toFloat() / expectedWords
            } else {
                0.0f
            }
        }
    }

    /**
     * Two normalized words count as equal when both appear in the same set; a word may sit in more
     * than one set, as "an" does.
     */
    private val homophoneGroups = listOf(
        setOf("to", "too", "two", "2", "tu"),
        setOf("the", "thee", "da", "de", "th"),
        setOf("for", "four", "fore", "4"),
        setOf("with", "wit", "wid", "wiv"),
        setOf("a", "an", "uh"),
        setOf("in", "inn", "en"),
        setOf("of", "ov", "off"),
        setOf("and", "n", "end", "an"),
        setOf("at", "et"),
        setOf("is", "iz"),
        setOf("are", "r", "ah"),
        setOf("be", "bee"),
        setOf("by", "buy", "bye"),
        setOf("see", "sea"),
        setOf("their", "there", "they're"),
        setOf("your", "you're"),
        setOf("its", "it's"),
        setOf("our", "hour")
    )

    fun wordsMatch(word1: String, word2: String): Boolean {
        val normalized1 = normalizeWord(word1)
        val normalized2 = normalizeWord(word2)

        // Two words that both normalize to empty, such as "!!" and "?", still do not match.
        if (normalized1.isEmpty() || normalized2.isEmpty()) return false

        if (normalized1 == normalized2) return true

        for (group in homophoneGroups) {
            if (normalized1 in group && normalized2 in group) return true
        }

        // Short words may differ by at most one edit
        if (normalized1.length <= 4 && normalized2.length <= 4) {
            // Both words must be four characters or fewer, so "cat" and "cap" match but "house"
            // and "horse" do not, despite one edit.
            val dist = levenshteinDistance(normalized1, normalized2)
            return dist <= 1
        }

        return false
    }

    /**
     * dp[i][j] holds the edits needed to turn the first i characters of s into the first j of t.
     */
    private fun levenshteinDistance(s: String, t: String): Int {
        val dp = Array(s.length + 1) { IntArray(t.length + 1) }
        for (i in 0..s.length) dp[i][0] = i
        for (j in 0..t.length) dp[0][j] = j
        for (i in 1..s.length) {
            for (j in 1..t.length) {
                val cost = if (s[i - 1] == t[j - 1]) 0 else 1
                dp[i][j] = min(dp[i - 1][j] + 1, min(dp[i][j - 1] + 1, dp[i - 1][j - 1] + cost))
            }
        }
        return dp[s.length][t.length]
    }

    enum class AlignmentStatus {
        CORRECT,
        SUBSTITUTED,
        OMITTED,
        INSERTED
    }

    data class AlignedWord(
        val targetWord: String?,
        val userWord: String?,
        val status: AlignmentStatus,
        val confidence: Float = 1.0f
    )

    // Candidates are separated by '~'; the one with the highest accuracy wins
    fun alignBestTranscription(targetSentence: String, userTranscription: String): ArrayList<AlignedWord> {
        /**
         * Blank candidates are dropped; with none left, aligning against "" marks every target
         * word OMITTED.
         */
        val candidates = userTranscription.split("~").filter { it.isNotBlank() }
        if (candidates.isEmpty()) return alignWords(targetSentence, "")

        var bestAlignment = alignWords(targetSentence, candidates[0])
        var maxAccuracy = calculateAccuracy(bestAlignment)

        for (i in 1 until candidates.size) {
            val currentAlignment = alignWords(targetSentence, candidates[i])
            val currentAcc = calculateAccuracy(currentAlignment)
            // Strict comparison keeps the earlier candidate on a tie.
            if (currentAcc > maxAccuracy) {
                maxAccuracy = currentAcc
                bestAlignment = currentAlignment
            }
        }
        return bestAlignment
    }

    fun alignWords(targetSentence: String, userSentence: String): ArrayList<AlignedWord> {
        val targetWords = targetSentence.split("\\s+".toRegex()).filter { it.isNotBlank() }
        val userWords = userSentence.split("\\s+".toRegex()).filter { it.isNotBlank() }

        val n = targetWords.size
        val m = userWords.size

        // dp[i][j] is the minimum cost of aligning the first i target words with the first j user
        // words; a matching pair costs 0 and a substitution, omission or insertion costs 1.
        val dp = Array(n + 1) { IntArray(m + 1) }
        for (i in 0..n) dp[i][0] = i
        for (j in 0..m) dp[0][j] = j

        for (i in 1..n) {
            for (j in 1..m) {
                if (wordsMatch(targetWords[i - 1], userWords[j - 1])) {
                    dp[i][j] = dp[i - 1][j - 1]
                } else {
                    dp[i][j] = 1 + min(dp[i - 1][j - 1], min(dp[i - 1][j], dp[i][j - 1]))
                }
            }
        }

        val alignment = ArrayList<AlignedWord>()
        var i = n
        var j = m

        // The backtrace tries a match, then a substitution, an omission, then an insertion, and
        // prepends each entry so the result reads in sentence order.
        while (i > 0 || j > 0) {
            if (i > 0 && j > 0 && wordsMatch(targetWords[i - 1], userWords[j - 1])) {
                alignment.add(0, AlignedWord(targetWords[i - 1], userWords[j - 1], AlignmentStatus.CORRECT))
                i--
                j--
            } else if (i > 0 && j > 0 && dp[i][j] == dp[i - 1][j - 1] + 1) {
                alignment.add(0, AlignedWord(targetWords[i - 1], userWords[j - 1], AlignmentStatus.SUBSTITUTED))
                i--
                j--
            } else if (i > 0 && (j == 0 || dp[i][j] == dp[i - 1][j] + 1)) {
                alignment.add(0, AlignedWord(targetWords[i - 1], null, AlignmentStatus.OMITTED))
                i--
            } else {
                alignment.add(0, AlignedWord(null, userWords[j - 1], AlignmentStatus.INSERTED))
                j--
            }
        }
        return alignment
    }
}
