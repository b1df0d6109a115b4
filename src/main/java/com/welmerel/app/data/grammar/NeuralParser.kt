package com.welmerel.app.data.grammar

import ai.onnxruntime.OnnxTensor
import ai.onnxruntime.OrtEnvironment
import ai.onnxruntime.OrtSession
import com.welmerel.shared.data.grammar.EisnerDecoder
import com.welmerel.shared.data.grammar.NeuralResult
import java.nio.LongBuffer

/**
 * On-device neural dependency parser running on ONNX Runtime.
 * Until [load] has run, [parse] returns null.
 */
object NeuralParser {

    private var env: OrtEnvironment? = null
    private var session: OrtSession? = null
    private var id2upos: List<String> = emptyList()
    private var id2rel: List<String> = emptyList()
    private var id2xpos: List<String> = emptyList()
    private var id2lemma: List<String> = emptyList()
    private var hasXpos = false
    private var hasLemma = false

    /** Loads the model and tokenizer vocabulary; does nothing once a session exists. */
    fun load(
        modelPath: String,
        vocab: List<String>,
        id2upos: List<String>,
        id2rel: List<String>,
        id2xpos: List<String> = emptyList(),
        id2lemma: List<String> = emptyList(),
    ) {
        // A second call keeps the first model and vocabulary and ignores its arguments.
        if (session != null) return
        NeuralTokenizer.loadVocab(vocab)
        val e = OrtEnvironment.getEnvironment()
        env = e
        val s = e.createSession(modelPath)
        session = s
        this.id2upos = id2upos
        this.id2rel = id2rel
        this.id2xpos = id2xpos
        this.id2lemma = id2lemma
        // An optional output is requested only when both its label list and the model output
        // exist, so a model without them still runs.
        hasXpos = id2xpos.isNotEmpty() && "xpos_logits" in s.outputNames
        hasLemma = id2lemma.isNotEmpty() && "lemma_logits" in s.outputNames
    }

    /** Null when unloaded, when the sentence encodes to fewer than three tokens,
     * when the words cannot be aligned to tokens, or when any step fails. */
    fun parse(sentence: String, words: List<String>): NeuralResult? {
        val s = session ?: return null
        val e = env ?: return null
        return runCatching {
            val enc = NeuralTokenizer.encode(sentence)
            if (enc.ids.size < 3) return null
            // Align our word offsets to the tokenizer's word spans so the
            // decoder scores whole words, not subwords.
            val wordSubs = alignTokens(sentence, words, enc) ?: return null
            val seqLen = enc.ids.size
            val shape = longArrayOf(1, seqLen.toLong())
            // Results are read by position below, so this insertion-ordered set must keep upos,
            // arc and rel first, then xpos, then lemma.
            val requested = setOf("upos_logits", "arc_logits", "rel_all").let {
                if (hasXpos) it + "xpos_logits" else it
            }.let { if (hasLemma) it + "lemma_logits" else it }
            OnnxTensor.createTensor(
                e, LongBuffer.wrap(enc.ids.map { it.toLong() }.toLongArray()), shape,
            ).use { idsTensor ->
            OnnxTensor.createTensor(
                e, LongBuffer.wrap(LongArray(seqLen) { 1L }), shape,
            ).use { maskTensor ->
            s.run(
                mapOf(
                    "input_ids" to idsTensor,
                    "attention_mask" to maskTensor,
                ),
                requested,
            ).use { out ->
                @Suppress("UNCHECKED_CAST")
                val upos = (out[0].value as Array<Array<FloatArray>>)[0]
                @Suppress("UNCHECKED_CAST")
                val arc = (out[1].value as Array<Array<FloatArray>>)[0]
                @Suppress("UNCHECKED_CAST")
                val rel = (out[2].value as Array<Array<Array<FloatArray>>>)[0]
                // idx moves past xpos only when it was requested, so the lemma output sits at
                // index 3 or 4.
                var idx = 3
                @Suppress("UNCHECKED_CAST")
                val xpos = if (hasXpos) (out[idx++].value as Array<Array<FloatArray>>)[0] else null
                @Suppress("UNCHECKED_CAST")
                val lemmaLogits = if (hasLemma) (out[idx].value as Array<Array<FloatArray>>)[0] else null
                decode(upos, arc, rel, xpos, lemmaLogits, wordSubs, words)
            }
            }
            }
        }.getOrNull()
    }

    // --- decoding ---------------------------------------------------------

    fun argmax(v: FloatArray): Int {
        // Ties keep the lowest index, and an empty array yields 0.
        var best = 0
        for (i in 1 until v.size) if (v[i] > v[best]) best = i
        return best
    }

    fun decode(
        upos: Array<FloatArray>,
        arc: Array<FloatArray>,
        rel: Array<Array<FloatArray>>,
        xpos: Array<FloatArray>?,
        lemma: Array<FloatArray>?,
        wordSubs: IntArray,
        words: List<String>,
    ): NeuralResult {
        val n = words.size
        // virtual-root column: 0 = root, token i at i + 1
        val tokAtCol = IntArray(n + 1).also { it[0] = 0; for (i in 0 until n) it[i + 1] = wordSubs[i] + 1 }
        val scores = Array(n) { FloatArray(n + 1) }
        // The row is the dependent word and the column its candidate head, despite the name h.
        // Column 0 is the root and column c is word c - 1.
        for (h in 0 until n) for (c in 0..n) scores[h][c] = arc[wordSubs[h]][tokAtCol[c]]
        // a token cannot head itself
        for (i in 0 until n) scores[i][i + 1] = Float.NEGATIVE_INFINITY

        // heads[i] is the index of word i's head, or -1 when it attaches to the root.
        var heads = EisnerDecoder.decodeHeads(scores)
        // Force a well-formed tree: while the heads contain a cycle, attach
        // every word on it to the root word and check again.
        while (true) {
            // st marks 0 unvisited, 1 on the current walk, 2 finished. Reaching a 1 means the walk
            // looped back into its own path.
            val st = IntArray(heads.size)
            var cycle: List<Int>? = null
            outer@ for (i0 in heads.indices) {
                if (st[i0] != 0) continue
                val path = ArrayList<Int>()
                var v = i0
                while (v != -1 && st[v] == 0) { st[v] = 1; path.add(v); v = heads[v] }
                if (v != -1 && st[v] == 1) { cycle = path.subList(path.indexOf(v), path.size); break@outer }
                path.forEach { st[it] = 2 }
            }
            val c = cycle ?: break
            // last word without a head; if there is none, word 0 is made the root
            var root = 0
            for (i in 0 until n) if (heads[i] == -1) root = i
            heads[root] = -1
            // Each pass points the members of one cycle at root. The loop ends only once a scan
            // finds no cycle.
            for (v in c) if (v != root) heads[v] = root
        }

        val rels = ArrayList<String>(n)
        val upos2 = ArrayList<String>(n)
        val xpos2 = ArrayList<String>(n)
        val lemma2 = ArrayList<String>(n)
        for (i in 0 until n) {
            val s = wordSubs[i]
            // An argmax index outside the label list falls back to "X", as xpos falls back to "_"
            // and rel to "dep".
            upos2 += id2upos.getOrElse(argmax(upos[s])) { "X" }
            // When xpos or lemma is off, its list stays empty rather than sized n.
            if (xpos != null) xpos2 += id2xpos.getOrElse(argmax(xpos[s])) { "_" }
            if (lemma != null) {
                // id 0 keeps the lowercased surface form; id > 0 picks id2lemma[id - 1].
                val rid = argmax(lemma[s])
                // For example, rid 5 picks id2lemma[4]. An id past the list also falls back to the
                // lowercased word.
                lemma2 += if (rid <= 0) words[i].lowercase() else id2lemma.getOrElse(rid - 1) { words[i].lowercase() }
            }
            val h = heads[i]
            // The relation is read at the head's token column, the same layout as tokAtCol: 0 for
            // the root, otherwise the head's first subtoken plus one.
            val hs = if (h == -1) 0 else wordSubs[h] + 1
            rels += id2rel.getOrElse(argmax(rel[s][hs])) { "dep" }
        }
        return NeuralResult(heads, rels, upos2, xpos2, lemma2)
    }

    /**
     * Map each given word to a token-sequence index by matching character
     * offsets. Each word's position in the original sentence (a cursor walking
     * forward) is matched against [NeuralTokenizer.Encoded.wordSpans]; the word
     * takes the first subtoken of the first span overlapping it. Returns null
     * when a word has no span or the subtokens stop increasing.
     */
    fun alignTokens(
        sentence: String,
        words: List<String>,
        enc: NeuralTokenizer.Encoded,
    ): IntArray? {
        val spans = enc.wordSpans
        val first = enc.wordFirstSub
        // first and spans are read with the same index, so they must be parallel.
        if (first.size != spans.size) return null
        val out = IntArray(words.size)
        var cursor = 0    // scan forward within the sentence
        var spanIdx = 0   // skip spans whose word is already consumed
        for (wi in words.indices) {
            while (cursor < sentence.length && sentence[cursor].isWhitespace()) cursor++
            val foundAt = sentence.indexOf(words[wi], cursor)
            // A word not found from the cursor onward is assumed to start at the cursor.
            val wstart = if (foundAt >= 0) foundAt else cursor
            // For example, in "the cat", "cat" found at 4 moves the cursor to 7.
            cursor = wstart + words[wi].length

            // Spans ending at or before the word's start belong to earlier words and are never
            // revisited.
            while (spanIdx < spans.size && spans[spanIdx].second <= wstart) spanIdx++
            // first non-empty span overlapping [wstart, cursor); a span starting
            // at or past the word's end means the word has no span
            var si = spanIdx
            while (si < spans.size && spans[si].first < cursor &&
                (spans[si].second <= wstart || spans[si].second <= spans[si].first)
            ) si++
            if (si >= spans.size || spans[si].first >= cursor) return null
            val sub = first[si]
            if (sub !in enc.ids.indices) return null
            // guard: a later word must not map to an earlier subtoken
            if (wi > 0 && sub <= out[wi - 1]) return null
            out[wi] = sub
        }
        return out
    }
}
