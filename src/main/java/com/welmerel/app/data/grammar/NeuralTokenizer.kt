package com.welmerel.app.data.grammar

import java.text.Normalizer

/**
 * Tokenizer for WordPiece-vocabulary models.
 *
 * Steps:
 * 1. Drop control chars, map whitespace to plain spaces
 * 2. Whitespace split + punctuation split (each symbol is its own word);
 *    each word is lowercased and stripped of [Mn] marks
 * 3. Per-word WordPiece using the vocab (`##` continuation prefix)
 * 4. Frame with [CLS] … [SEP], cap at 128 ids
 */
object NeuralTokenizer {

    const val MAXLEN = 128

    private var vocab: Map<String, Int>? = null

    private const val padToken = "[PAD]"
    private const val clsToken = "[CLS]"
    private const val sepToken = "[SEP]"
    private const val unkToken = "[UNK]"

    fun loadVocab(lines: List<String>) {
        // Each trimmed line's index becomes its id. A repeated line keeps its last index, and a
        // blank line maps the empty string.
        vocab = lines.mapIndexed { i, s -> s.trim() to i }.toMap(HashMap(lines.size * 2))
    }

    /** Token ids plus, per word, its character span and the index of its first sub-token. */
    class Encoded(
        val wordSpans: List<Pair<Int, Int>>,
        val wordFirstSub: List<Int>,
        val ids: IntArray,
    )

    fun encode(text: String): Encoded {
        /**
         * Until loadVocab runs, the result is fully empty, without even the [CLS]/[SEP] frame.
         */
        val v = vocab ?: return Encoded(emptyList(), emptyList(), intArrayOf())

        // 1. Drop control chars (keeping tab/newline/CR) and turn whitespace into spaces.
        val cleaned = buildString(text.length) {
            for (c in text) {
                if (c != '\u0000' && ((c == '\t' || c == '\n' || c == '\r' ||
                    !(Character.getType(c) == Character.CONTROL.toInt() || c == (0x7F).toChar())
                ))) append(if (c == '\t' || c == '\n' || c == '\r' || Character.getType(c) == Character.SPACE_SEPARATOR.toInt()) ' ' else c)
            }
        }

        // 2. Word-split on whitespace + punctuation. Each punctuation char is
        //    a standalone word so it can get its own span.
        val words = ArrayList<Triple<String, Int, Int>>()
        var i = 0
        while (i < cleaned.length) {
            val c = cleaned[i]
            when {
                c == ' ' -> i++
                isPunctuation(c) -> {
                    val s = stripAccents(c.toString()).trim()
                    if (s.isNotEmpty()) words.add(Triple(s, i, i + 1))
                    i++
                }
                else -> {
                    val start = i
                    while (i < cleaned.length && cleaned[i] != ' ' && !isPunctuation(cleaned[i])) i++
                    val s = stripAccents(cleaned.substring(start, i).lowercase())
                    if (s.isNotEmpty()) words.add(Triple(s, start, i))
                }
            }
        }

        // 3. Per-word WordPiece.
        val ids = ArrayList<Int>()
        ids.add(v[clsToken] ?: 101)
        val wordFirst = ArrayList<Int>(words.size)
        for (w in words) {
            // Recorded before truncation, so a first-sub index can be at or beyond ids.size.
            wordFirst.add(ids.size)
            ids.addAll(wordPiece(w.first, v))
        }
        ids.add(v[sepToken] ?: 102)

        // 4. Truncate to MAXLEN.
        val idsArr = if (ids.size <= MAXLEN) ids.toIntArray()
        else ids.toIntArray().copyOf(MAXLEN).also { it[MAXLEN - 1] = ids.last() }

        return Encoded(
            wordSpans = words.map { Pair(it.second, it.third) },
            wordFirstSub = wordFirst,
            ids = idsArr,
        )
    }

    fun isPunctuation(c: Char): Boolean {
        val cp = c.code
        // Every printable non-alphanumeric ASCII char counts as punctuation, even those Unicode
        // types as symbols.
        if ((cp in 33..47) || (cp in 58..64) || (cp in 91..96) || (cp in 123..126)) return true
        return when (Character.getType(c)) {
            Character.DASH_PUNCTUATION.toInt(),
            Character.START_PUNCTUATION.toInt(),
            Character.END_PUNCTUATION.toInt(),
            Character.CONNECTOR_PUNCTUATION.toInt(),
            Character.OTHER_PUNCTUATION.toInt(),
            Character.INITIAL_QUOTE_PUNCTUATION.toInt(),
            Character.FINAL_QUOTE_PUNCTUATION.toInt() -> true
            else -> false
        }
    }

    fun stripAccents(s: String): String = java.text.Normalizer
        .normalize(s, java.text.Normalizer.Form.NFD)
        .replace(Regex("\\p{Mn}+"), "")

    private fun wordPiece(word: String, v: Map<String, Int>): List<Int> {
        // Words over 100 chars become a single [UNK].
        if (word.length > 100) return listOf(v[unkToken] ?: 0)
        // Greedy longest-match-first
        val out = ArrayList<Int>()
        var pos = 0
        while (pos < word.length) {
            var end = word.length
            var matched: Int? = null
            var s = ""
            while (pos < end) {
                val sub = word.substring(pos, end)
                val key = if (pos == 0) sub else "##$sub"
                val id = v[key]
                if (id != null) { matched = id; s = sub; break }
                end--
            }
            // An unmatched remainder discards pieces already matched, so the whole word becomes
            // one [UNK].
            if (matched == null) return listOf(v[unkToken] ?: 0)
            out.add(matched)
            pos += s.length
        }
        return out
    }
}
