package com.welmerel.shared.data.grammar

/**
 * Picks one Penn tag per word from the Lexicon's ordered candidates, using the tag chosen for the
 * word before it; a punctuation boundary before a word starts a fresh context.
 */
internal object SyntaxTagger {
    private val nominalLeft = setOf("DT", "PRP$", "WP$", "JJ", "JJR", "JJS", "CD")
    private val subjectLeft = setOf("PRP", "NN", "NNS", "NNP", "WP")
    private val beWords = setOf("am", "is", "are", "was", "were", "be", "been", "being")
    private val haveWords = setOf("have", "has", "had")

    fun tagTokens(words: List<String>, entries: List<Lexicon.Entry>, boundaryBefore: BooleanArray): List<CoreToken> {
        val tags = ArrayList<String>(words.size)
        for (i in words.indices) {
            val word = words[i]
            val cands = entries[i].candidates
            val fresh = i == 0 || boundaryBefore.getOrElse(i) { false }
            val prevTag = if (fresh) null else tags[i - 1]
            val prevWord = if (fresh) null else words[i - 1].lowercase()
            fun first(vararg prefer: String) = prefer.firstOrNull { it in cands }
            val tag = when {
                cands.isEmpty() -> if (i > 0 && word[0].isUpperCase()) "NNP" else "NN"
                cands.size == 1 -> cands.first()
                prevTag == "TO" || prevTag == "MD" -> first("VB", "VBP")
                prevWord in haveWords -> first("VBN", "VBD")
                prevWord in beWords -> first("VBG", "VBN", "JJ")
                prevTag in nominalLeft -> first("NN", "NNS", "NNP", "JJ", "VBG")
                prevTag in subjectLeft -> first("VBZ", "VBD", "VBP", "MD")
                // A bare verb opening the sentence or a clause is read as an imperative.
                prevTag == null -> first("VB")
                else -> null
            } ?: cands.first()
            tags.add(tag)
        }
        return words.mapIndexed { i, w ->
            CoreToken(w, tags[i], lemma = entries[i].lemma, candidates = entries[i].candidates)
        }
    }
}
