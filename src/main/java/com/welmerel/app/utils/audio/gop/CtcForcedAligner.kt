/*
 * Turns a phoneme model's per-frame log-probabilities into alignments and pronunciation scores.
 * The log-probabilities sit in one flat array read at frame * vocabSize + id, and the padding id
 * from GopAssets plays the CTC blank in every routine here. alignSegments runs a Viterbi pass over
 * blank/phone states to place each expected phoneme in time, then scores each one with
 * computeGopScore; gopToScore maps that raw score onto 0..100. The remaining functions look at
 * each frame's most likely id to find what was heard (estimateHeardEvidence, collectFreeTokens),
 * where speech lies (findVoicedSpan, longestRunLength) and where a missing target may have landed
 * (findSpanRelocation). The two symbol maps below are fixed and read-only.
 */
package com.welmerel.app.utils.audio.gop

import kotlin.math.exp
import kotlin.math.ln

object CtcForcedAligner {

    // Minimum target-plus-variant mass a landing frame needs to count as relocation support.
    const val RELOCATION_MIN_SUPPORT = 0.1
    // Span coverage at or above this means the target is present and no relocation is looked for.
    const val SPAN_RELOCATION_MASS_FLOOR = 0.4

    /**
     * Keys are IPA symbols and values are the alternatives that also count as the target when
     * scoring. When mapOf sees a key twice it keeps the later pair, so for ɔ, ɔː, ɑː, ɑ, ɪ, ɛ, ʊ
     * and oʊ only the second, longer list takes effect.
     */
    private val allophonicVariants: Map<String, List<String>> = mapOf(
        "iː" to listOf("i", "y"),
        "i" to listOf("iː", "y"),
        "ɪ" to listOf("i", "y", "iː", "ə"),
        "ə" to listOf("ɐ", "ʌ", "ø", "ɤ"),
        "ɐ" to listOf("ə", "ʌ", "ø"),
        "ʌ" to listOf("ə", "ɐ", "ø"),
        "ɚ" to listOf("ə", "ɜː", "ɐ"),
        "ɜː" to listOf("ɚ", "ə"),
        "uː" to listOf("ʉ", "u"),
        "u" to listOf("uː", "ʉ"),
        "ʉ" to listOf("uː", "u"),
        "ʊ" to listOf("ʉ", "u"),
        "oʊ" to listOf("o", "oː", "əʊ", "ɔ"),
        "əʊ" to listOf("oʊ", "oː", "o"),
        "ɔ" to listOf("ɔː", "ɒ"),
        "ɔː" to listOf("ɔ", "ɒ"),
        "ɑː" to listOf("ɑ", "ʌ", "a"),
        "ɑ" to listOf("ɑː", "ʌ", "a"),
        "aɪ" to listOf("a", "ɑ", "ɑː"),
        "eɪ" to listOf("e", "ɛ"),
        "e" to listOf("ɛ", "eɪ"),
        "ɛ" to listOf("e"),
        "æ" to listOf("ɛ"),
        "ʒ" to listOf("ʃ", "dʒ"),
        "ɹ" to listOf("ɚ", "ɔːɹ", "ɑːɹ", "ɪɹ", "ɛɹ", "ʊɹ", "oːɹ"),
        "ɔ" to listOf("ɔː", "ɒ", "ɔːɹ", "oːɹ", "ɚ"),
        "ɔː" to listOf("ɔ", "ɒ", "ɔːɹ", "oːɹ", "ɚ"),
        "ɑː" to listOf("ɑ", "ʌ", "a", "ɑːɹ"),
        "ɑ" to listOf("ɑː", "ʌ", "a", "ɑːɹ"),
        "ɪ" to listOf("i", "y", "iː", "ə", "ɪɹ"),
        "ɛ" to listOf("e", "ɛɹ"),
        "ʊ" to listOf("ʉ", "u", "ʊɹ"),
        "oʊ" to listOf("o", "oː", "əʊ", "ɔ", "oːɹ"),
        "t" to listOf("ʔ"),
        "d" to listOf("ʔ"),
        "k" to listOf("ʔ"),
        "ɡ" to listOf("ʔ"),
        "p" to listOf("ʔ"),
        "b" to listOf("ʔ"),
    )

    // Maps a monophthong to the diphthong class it competes with; heard votes are pooled per class.
    private val competitorClassOf: Map<String, String> = buildMap {
        // "aʊ" is pooled into the "aɪ" class together with the open monophthongs, so frames heard
        // as aʊ vote for aɪ.
        for (s in listOf("a", "ɑ", "ɑː", "aʊ")) put(s, "aɪ")
        for (s in listOf("o", "oː", "əʊ")) put(s, "oʊ")
        put("e", "eɪ")
        for (s in listOf("ɔ", "ɔː")) put(s, "ɔɪ")
    }

    /** Allophonic variants accepted for [symbol], or an empty list. */
    fun getAllophonicVariants(symbol: String): List<String> = allophonicVariants[symbol] ?: emptyList()

    /** The competitor class of a heard token, or null if it has none. */
    fun getCompetitorClass(symbol: String): String? = competitorClassOf[symbol]

    /**
     * endFrame is inclusive, because close() stores endExclusive - 1.
     */
    data class FreeToken(val phoneId: Int, val symbol: String, val startFrame: Int, val endFrame: Int)

    /**
     * Every share is a fraction of the span's frame count. blankShare holds the share of frames
     * whose top id is pad, and variantShare holds the share whose top id is in skipIds.
     */
    data class HeardEvidence(
        val symbol: String?,
        val share: Double,
        val meanProb: Double,
        val blankShare: Double,
        val variantShare: Double,
    )

    /**
     * Argmax vote over [startFrame, endFrame]: finds the dominant competitor class among frames
     * whose argmax is neither pad, [blankId] nor one of [skipIds], and reports its share and mean
     * probability together with the pad and skip shares.
     */
    fun estimateHeardEvidence(
        posteriors: Wav2Vec2PhonemeEngine.PhonemePosteriors,
        startFrame: Int,
        endFrame: Int,
        blankId: Int,
        skipIds: HashSet<Int>,
    ): HeardEvidence {
        /**
         * No upper bound on endFrame is checked, so callers must keep it below posteriors.frames.
         */
        if (startFrame < 0 || endFrame < startFrame) return HeardEvidence(null, 0.0, 0.0, 0.0, 0.0)
        val vocab = posteriors.vocabSize
        val padId = GopAssets.padId

        // argmax id -> competitor class id
        val classOfId = HashMap<Int, Int>(competitorClassOf.size)
        /**
         * The id map is rebuilt on every call. Symbols that GopAssets cannot resolve are dropped,
         * so those tokens vote only for themselves.
         */
        for ((sym, cls) in competitorClassOf) {
            val s = GopAssets.getSymbolId(sym) ?: continue
            val c = GopAssets.getSymbolId(cls) ?: continue
            classOfId[s] = c
        }

        val classCount = HashMap<Int, Int>()
        val classMass = HashMap<Int, Double>()
        val idByClass = HashMap<Int, HashMap<Int, Int>>()
        var pad = 0; var skip = 0
        val n = (endFrame - startFrame + 1).coerceAtLeast(1)

        for (f in startFrame..endFrame) {
            val base = f * vocab
            // On equal log-probs the lower id wins, because the comparison is strict.
            var best = posteriors.logProbs[base]; var arg = 0
            for (v in 1 until vocab) { val lp = posteriors.logProbs[base + v]; if (lp > best) { best = lp; arg = v } }
            when {
                // Pad is tested before blankId. Blank frames still count in n but add to no share,
                // so the three shares can sum to less than 1.
                arg == padId -> pad++
                arg == blankId -> {}
                arg in skipIds -> skip++
                else -> {
                    // Tokens with no class vote under their own id. For example, a frame whose top
                    // id is ɑ adds one vote to the aɪ class id.
                    val cls = classOfId[arg] ?: arg
                    classCount[cls] = (classCount[cls] ?: 0) + 1
                    // The mass added is the probability of that frame's winning id.
                    classMass[cls] = (classMass[cls] ?: 0.0) + exp(best.toDouble())
                    val m = idByClass.getOrPut(cls) { HashMap() }
                    m[arg] = (m[arg] ?: 0) + 1
                }
            }
        }

        /**
         * When no frame voted, the result has no symbol and zero share but still reports the pad
         * and skip shares.
         */
        val top = classCount.maxByOrNull { it.value } ?: return HeardEvidence(
            null, 0.0, 0.0, pad / n.toDouble(), skip / n.toDouble(),
        )
        // resolve a representative concrete phoneme inside the winning class
        val repId = idByClass[top.key]?.maxByOrNull { it.value }?.key ?: top.key
        val share = top.value.toDouble() / n
        // mean probability over the winning class's frames
        val meanProb = if (top.value > 0) (classMass[top.key] ?: 0.0) / top.value else 0.0
        return HeardEvidence(
            symbol = GopAssets.getSymbol(repId),
            share = share,
            meanProb = meanProb, // class-pooled mass, not raw max
            blankShare = pad / n.toDouble(),
            variantShare = skip / n.toDouble(),
        )
    }

    /**
     * When the span holds too little target mass, looks in [searchStart, searchEnd] for the frame
     * with the most target-plus-variant mass and returns a one-frame-padded window around it,
     * or null if there is no supported landing.
     */
    fun findSpanRelocation(
        posteriors: Wav2Vec2PhonemeEngine.PhonemePosteriors,
        startFrame: Int,
        endFrame: Int,
        targetId: Int,
        variantIds: List<Int>,
        searchStart: Int,
        searchEnd: Int,
    ): IntArray? {
        // endFrame is not checked here. If endFrame < startFrame, spanMass is 0, so the search
        // always runs.
        if (startFrame < 0 || searchStart < 0 || searchEnd < searchStart) return null
        val vocab = posteriors.vocabSize
        val padId = GopAssets.padId
        // Target coverage only where the span genuinely lacks the energy.
        val spanMass: Double = if (startFrame < 0 || endFrame < startFrame) 0.0 else run {
            var tgt = 0.0; var tot = 0.0
            for (f in startFrame..endFrame) {
                val base = f * vocab
                for (v in 0 until vocab) {
                    if (v == padId) continue
                    val p = exp(posteriors.logProbs[base + v].toDouble())
                    tot += p
                    if (v == targetId || v in variantIds) tgt += p
                }
            }
            // A span whose mass is almost entirely pad yields 0 here instead of dividing by zero.
            if (tot > 1e-9) tgt / tot else 0.0
        }
        if (spanMass >= SPAN_RELOCATION_MASS_FLOOR) return null
        // Best landing: the frame with the most target-plus-variant mass.
        val rivals = (variantIds + targetId).toHashSet()
        var bestS = -1
        var bestMass = 0.0
        for (s in searchStart..searchEnd) {
            val base = s * vocab
            // cover is the raw probability of the target and its variants, not normalised by the
            // frame's non-pad total.
            var cover = 0.0 // raw rival membership
            for (id in rivals) cover += exp(posteriors.logProbs[base + id].toDouble())
            // Strict comparison makes the earliest frame win ties. Because bestMass starts at 0, a
            // frame with zero cover is never chosen.
            if (cover > bestMass) { bestMass = cover; bestS = s }
        }
        if (bestS < 0 || bestMass < RELOCATION_MIN_SUPPORT) return null
        // The window is clipped to the search range. For example, bestS == searchStart gives
        // [searchStart, searchStart + 1].
        return intArrayOf(maxOf(searchStart, bestS - 1), minOf(searchEnd, bestS + 1))
    }

    // ─── Constrained CTC Viterbi ───
    // Returns per-phoneme start/end frames + GOP score. Null on degenerate input.
    fun alignSegments(
        posteriors: Wav2Vec2PhonemeEngine.PhonemePosteriors,
        phoneIds: IntArray,
        startFrame: Int,
        endFrameArg: Int,
    ): ArrayList<PhoneSegment>? {
        // A negative endFrameArg means the last frame; otherwise the value is clamped to the last
        // frame.
        val endFrame = if (endFrameArg < 0) posteriors.frames - 1 else endFrameArg.coerceAtMost(posteriors.frames - 1)
        val start = startFrame.coerceIn(0, endFrame.coerceAtLeast(0))
        val spanFrames = endFrame - start + 1
        val vocab = posteriors.vocabSize
        val numPhones = phoneIds.size
        // At least two frames and one phoneme are required; otherwise null is returned.
        if (spanFrames < 2 || numPhones == 0) return null

        val padId = GopAssets.padId
        // states = 2N+1 : blank(0), p0(1), blank(2), p1(3), ..., blank(2N)
        val states = 2 * numPhones + 1
        val negInf = Double.NEGATIVE_INFINITY

        // dp[t][s] = best log-prob, back[t][s] = predecessor state
        val dp = Array(spanFrames) { DoubleArray(states) { negInf } }
        val back = Array(spanFrames) { IntArray(states) { -1 } }

        // Init at start frame
        dp[0][0] = posteriors.logProbs[start * vocab + padId].toDouble()
        if (states > 1) dp[0][1] = posteriors.logProbs[start * vocab + stateToPhoneId(padId, 1, phoneIds)].toDouble()

        for (t in 1 until spanFrames) {
            val frame = start + t
            for (s in 0 until states) {
                val sym = stateToPhoneId(padId, s, phoneIds)
                // Each state can stay where it is or advance one state. On equal scores, staying
                // wins.
                var bestPrev = dp[t-1][s]; var bestPrevState = s
                if (s > 0) { val a = dp[t-1][s-1]; if (a > bestPrev) { bestPrev = a; bestPrevState = s-1 } }
                // For a phone state (odd s), s-1 is always blank, so the two-state skip is open to
                // every phone state from s = 3 on. For a blank state, s and s-2 both map to pad,
                // so the skip is always closed.
                if (s > 1 && (stateToPhoneId(padId, s-1, phoneIds) == padId || stateToPhoneId(padId, s-2, phoneIds) != stateToPhoneId(padId, s, phoneIds))) {
                    val a = dp[t-1][s-2]; if (a > bestPrev) { bestPrev = a; bestPrevState = s-2 }
                }
                dp[t][s] = bestPrev + posteriors.logProbs[frame * vocab + sym]
                back[t][s] = bestPrevState
            }
        }

        // The path must end on the last phoneme or on the trailing blank. If both are -infinity,
        // for example when there are fewer frames than phonemes, the trailing blank is chosen.
        var bestEnd = if (dp[spanFrames-1][states-2] > dp[spanFrames-1][states-1]) states-2 else states-1
        val path = IntArray(spanFrames)
        // The back-trace walks back from the chosen end state, filling one state per frame.
        for (t in spanFrames-1 downTo 0) { path[t] = bestEnd; if (t > 0) bestEnd = back[t][bestEnd] }

        // Derive segments from path
        val phoneSpans = Array(numPhones) { intArrayOf(-1, -1) }
        for (t in 0 until spanFrames) {
            // Odd states are phonemes with index s/2 (state 3 is phoneme 1). Spans are recorded in
            // absolute frame numbers, and ps ≤ pe always holds.
            val s = path[t]; if (s % 2 == 1) { val ph = s / 2
                if (ph in 0 until numPhones) { val f = t + start
                    if (phoneSpans[ph][0] < 0) phoneSpans[ph][0] = f
                    phoneSpans[ph][1] = f
                }
            }
        }

        val result = ArrayList<PhoneSegment>(numPhones)
        for (i in 0 until numPhones) {
            val ps = phoneSpans[i][0]; val pe = phoneSpans[i][1]; val pid = phoneIds[i]
            // A phoneme the path never occupies gets an infinite GOP and zero peak, which
            // gopToScore turns into 0.
            val (gop, peak) = if (ps >= 0) {
                // Variants are looked up by symbol, and symbols GopAssets cannot resolve are
                // dropped.
                val vIds = allophonicVariants[GopAssets.getSymbol(pid)]?.mapNotNull { GopAssets.getSymbolId(it) } ?: emptyList()
                computeGopScore(posteriors, pid, vIds, ps, pe)
            } else Pair(Double.POSITIVE_INFINITY, 0.0)
            result.add(PhoneSegment(pid, GopAssets.getSymbol(pid), ps, pe, gop, peak))
        }
        return result
    }

    private fun stateToPhoneId(padId: Int, state: Int, phoneIds: IntArray): Int {
        if (state % 2 == 0) return padId
        return phoneIds[state / 2]
    }

    data class PhoneSegment(
        val phoneId: Int, val symbol: String,
        val startFrame: Int, val endFrame: Int,
        val rawGop: Double, val peakProb: Double,
    )

    // Unconstrained greedy decode over all frames, collecting contiguous runs per non-pad symbol.
    fun collectFreeTokens(posteriors: Wav2Vec2PhonemeEngine.PhonemePosteriors): ArrayList<FreeToken> {
        val vocab = posteriors.vocabSize
        val padId = GopAssets.padId
        val out = ArrayList<FreeToken>()
        var curPhone = -1
        var runStart = -1
        /**
         * Frames whose top id equals the previous frame's are skipped, so a run simply extends
         * until the top id changes. For example, the sequence a a pad a b yields a[0,1], a[3,3]
         * and then b starting at frame 4.
         */
        var prevBest = -1
        fun close(endExclusive: Int) {
            if (runStart >= 0 && curPhone >= 0 && endExclusive > runStart) {
                out.add(FreeToken(curPhone, GopAssets.getSymbol(curPhone), runStart, endExclusive - 1))
            }
            runStart = -1; curPhone = -1
        }
        for (f in 0 until posteriors.frames) {
            val base = f * vocab
            var best = posteriors.logProbs[base]; var arg = 0
            for (v in 1 until vocab) { val lp = posteriors.logProbs[base + v]; if (lp > best) { best = lp; arg = v } }
            if (arg == prevBest) continue
            prevBest = arg
            // Only pad ends a run. blankId plays no part here.
            if (arg == padId) { close(f); continue }
            if (runStart < 0) { runStart = f; curPhone = arg }
            else if (curPhone != arg) { close(f); runStart = f; curPhone = arg }
        }
        /**
         * The last open run is closed using the frame count as its exclusive end.
         */
        close(posteriors.frames)
        return out
    }

    fun gopToScore(rawGop: Double): Int {
        if (rawGop.isInfinite()) return 0
        // This is a falling logistic curve centred at rawGop 1.7, and toInt truncates. rawGop 1.7
        // gives 50, and rawGop 0 gives 100/(1+e^-2.615), about 93.
        return (100.0 / (1.0 + exp((rawGop - 1.7) / 0.65))).toInt().coerceIn(0, 100)
    }

    /**
     * Returns the frame count of the longest run of pad frames multiplied by 20. For example, a
     * 4-frame run returns 80.
     */
    fun longestRunLength(posteriors: Wav2Vec2PhonemeEngine.PhonemePosteriors, startFrame: Int, endFrameArg: Int): Int {
        val vocab = posteriors.vocabSize
        val padId = GopAssets.padId
        val end = if (endFrameArg < 0) posteriors.frames - 1 else endFrameArg
        var cur = 0; var best = 0
        for (f in startFrame..end) {
            val base = f * vocab
            // A frame counts when pad is its most likely id: no other id's log-prob beats pad's.
            val padLp = posteriors.logProbs[base + padId]
            // Ties with pad still count as pad frames, because only a strictly greater log-prob
            // breaks the run.
            if ((0 until vocab).none { posteriors.logProbs[base + it] > padLp }) { cur++; if (cur > best) best = cur } else cur = 0
        }
        return best * 20
    }

    // ─── GOP score: blends the peak target probability with the mean of the top half of per-frame target mass ───
    fun computeGopScore(
        posteriors: Wav2Vec2PhonemeEngine.PhonemePosteriors,
        phoneId: Int, variantIds: List<Int>, startFrame: Int, endFrame: Int,
    ): Pair<Double, Double> {
        val vocab = posteriors.vocabSize
        // Requires startFrame ≤ endFrame, which alignSegments guarantees.
        val targetIds = mutableListOf(phoneId).also { it.addAll(variantIds) }
        val unitScores = ArrayList<Float>(endFrame - startFrame + 1)
        var peakPosterior = 0.0; var bestProb = 0.0
        for (f in startFrame..endFrame) {
            val base = f * vocab; var unitProb = 0.0
            // unitProb sums the target and variant probabilities for the frame. bestProb is the
            // largest single-id probability seen anywhere in the range.
            for (tid in targetIds) { val p = exp(posteriors.logProbs[base + tid].toDouble()); unitProb += p; if (p > bestProb) bestProb = p }
            unitScores.add(unitProb.toFloat())
        }
        unitScores.sort()
        var typicalityTotal = 0.0
        // The upper half of the sorted frame masses is averaged, using at least one frame. For
        // example, with 5 frames the top 2 are averaged.
        val topCount = maxOf(1, unitScores.size / 2)
        for (i in (unitScores.size - topCount) until unitScores.size) typicalityTotal += unitScores[i].toDouble()
        val typicalityMean = typicalityTotal / topCount
        peakPosterior = bestProb
        // For example, a peak of 0.8 and a top-half mean of 0.6 give 0.72, so rawGop = -ln 0.72 ≈
        // 0.33, which gopToScore maps to 89.
        val penalizedMean = (bestProb * 0.60) + (typicalityMean * 0.40)
        // The 1e-8 keeps the logarithm finite when there is no mass, capping rawGop near 18.4.
        val rawGop = -ln(penalizedMean + 1e-8)
        return Pair(rawGop, peakPosterior)
    }

    fun findVoicedSpan(posteriors: Wav2Vec2PhonemeEngine.PhonemePosteriors): IntArray? {
        val padId = GopAssets.padId
        val vocab = posteriors.vocabSize; var first = -1; var last = -1
        for (f in 0 until posteriors.frames) {
            val base = f * vocab; var maxV = posteriors.logProbs[base]; var maxIdx = 0
            for (v in 1 until vocab) { val lp = posteriors.logProbs[base + v]; if (lp > maxV) { maxV = lp; maxIdx = v } }
            if (maxIdx != padId) { if (first < 0) first = f; last = f }
        }
        // Returns the first and last frames whose top id is not pad. It returns null when there
        // are none, or when only one such frame exists.
        return if (first >= 0 && last > first) intArrayOf(first, last) else null
    }
}
