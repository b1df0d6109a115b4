package com.welmerel.shared.data.grammar

import java.util.regex.Pattern

/**
 * Splits raw text into tokens for grammar analysis: contraction expansion,
 * abbreviation protection, punctuation separation, and ellipsis detection.
 */
object SyntaxTokenizer {

    fun tokenize(input: String): ArrayList<String> {
        // Normalize typographic characters
        var sentence = input.replace("\u2019", "'")
            .replace("\u2018", "'")
            .replace("\u201C", "\"")
            .replace("\u201D", "\"")
            .replace("\u2026", "...")
            .trim()

        // Protect dotted abbreviations by substituting their dots with a sentinel char
        for (abbr in GrammarData.abbreviations.keys.sortedByDescending { it.length }) {
            // Case-insensitive match so USA, Usa, usa all get protected
            // Negative lookbehind/lookahead prevents matches that start or end inside a word
            val pattern = Regex("(?<![A-Za-z])" + Pattern.quote(abbr) + "(?![A-Za-z])", RegexOption.IGNORE_CASE)
            // Each protected dot becomes DOT_SENTINEL, which is not in the delimiter set, so the
            // split below keeps the abbreviation as one token.
            sentence = pattern.replace(sentence) { it.value.replace('.', DOT_SENTINEL) }
        }

        // Protect single-letter dotted acronyms (e.g. "a.b.c.") the same way
        sentence = Regex("(?<![A-Za-z.])(?:[A-Za-z]\\.){2,}[A-Za-z]?(?![A-Za-z])")
            .replace(sentence) { it.value.replace('.', DOT_SENTINEL) }

        // Split around whitespace and punctuation, dropping blank pieces
        val delimiterRegex = "(?<=[\\s.,!?;:()\"*/\u2014\u2013_\u00bf\u00a1\u00ab\u00bb])|(?=[\\s.,!?;:()\"*/\u2014\u2013_\u00bf\u00a1\u00ab\u00bb])"
        val rawTokens = sentence.split(Regex(delimiterRegex))
            .filter { it.isNotBlank() }
        val tokens = arrayListOf<String>()

        // Merge runs of dots into an ellipsis and restore protected dots
        var i = 0
        while (i < rawTokens.size) {
            // The split makes every dot its own token, so a run of two or more, e.g. "wait..",
            // becomes one "..." token, while a lone "." stays a full stop.
            if (rawTokens[i] == ".") {
                var dotCount = 0
                while (i < rawTokens.size && rawTokens[i] == ".") {
                    dotCount++
                    i++
                }
                tokens.add(if (dotCount >= 2) "..." else ".")
            } else {
                tokens.add(rawTokens[i].replace(DOT_SENTINEL, '.'))
                i++
            }
        }

        // Expand contractions and classify 's and 'd
        val expandedTokens = arrayListOf<String>()
        for (i in tokens.indices) {
            val word = tokens[i]
            val lowL = word.lowercase()

            if (GrammarData.contractions.containsKey(lowL)) {
                expandedTokens.addAll(GrammarData.contractions[lowL]!!)
            } else if (GrammarData.contractionsIsHas.containsKey(lowL)) {
                expandedTokens.add(GrammarData.contractionsIsHas[lowL]!!)
                // Lookahead reads the unexpanded tokens and skips punctuation; with no word after
                // it, null gives "is".
                val nextW = nextContentWord(i + 1, tokens)
                expandedTokens.add(if (isEdWord(nextW)) "has" else "is")
            } else if (GrammarData.contractionsWouldHad.containsKey(lowL)) {
                expandedTokens.add(GrammarData.contractionsWouldHad[lowL]!!)
                val nextW = nextContentWord(i + 1, tokens)
                // "better" is special-cased so "you'd better" expands to "had better".
                expandedTokens.add(if (isEdWord(nextW) || nextW == "better") "had" else "would")
            } else if (lowL == "ain't") {
                val prev = expandedTokens.lastOrNull { it[0].isLetter() }?.lowercase()
                val aux = when (prev) {
                    "i" -> "am"
                    "you", "we", "they" -> "are"
                    else -> "is"
                }
                expandedTokens.add(aux)
                expandedTokens.add("not")
            } else {
                expandedTokens.add(word)
            }
        }

        return expandedTokens
    }

    /**
     * A private-use character that ordinary text is not expected to contain, so restoring it to
     * '.' at the merge step only touches dots protected earlier.
     */
    private const val DOT_SENTINEL = '\uE000'

    /**
     * Returns true when the word is an -ed form that (most likely) refers to
     * a past action or state: a finite verb, the perfect participle of an
     * irregular verb, or another -ed word that is clearly not an adjective.
     */
    fun isEdWord(word: String?): Boolean {
        if (word == null) return false
        val lower = word.lowercase()
        return GrammarData.irregularVerbsPP.containsKey(lower) ||
            (lower.endsWith("ed") && lower !in GrammarData.edAdjectives && lower !in GrammarData.edNouns)
    }

    /** Scans forward from [startIndex] and returns the first content word. */
    fun nextContentWord(startIndex: Int, tokens: ArrayList<String>): String? {
        for (k in startIndex until tokens.size) {
            if (!GrammarData.punctuationMarks.containsKey(tokens[k])) return tokens[k].lowercase()
        }
        return null
    }
}
