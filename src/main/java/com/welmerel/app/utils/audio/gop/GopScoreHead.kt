/*
 * Scores pronunciation by turning aligned phone segments and per-frame phoneme log-probabilities
 * into fixed-size tensors and running an ONNX scoring model that returns word, utterance and
 * per-phone scores. buildHeadInput computes 22 features per segment, and buildHiddenFeatures and
 * buildProsodyFeatures optionally add pooled hidden-layer statistics and utterance-level rhythm
 * values. runHead packs everything into a grid of words by phones and tries the mixed7 session
 * when hidden features are present, then falls back to the gen1 session. Sessions are loaded
 * lazily under the object lock and cached in volatile fields. A load failure sets a flag that
 * blocks retries until hasHeadModel finds the file again.
 */
package com.welmerel.app.utils.audio.gop

import ai.onnxruntime.OnnxTensor
import ai.onnxruntime.OrtEnvironment
import ai.onnxruntime.OrtSession
import android.content.Context
import com.welmerel.app.utils.audio.asr.AsrModelManager
import com.welmerel.app.utils.audio.gop.CtcForcedAligner.PhoneSegment
import com.welmerel.app.utils.audio.gop.Wav2Vec2PhonemeEngine.PhonemePosteriors
import java.io.File
import java.nio.FloatBuffer
import java.nio.LongBuffer
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min

/**
 * GOP 打分头：优先使用 mixed7 头模型（需要 hidden 与韵律输入），
 * 不可用或运行失败时回退到 gen1 头模型。
 */
object GopScoreHead {

    private const val TAG = "GopScoreHead"

    private const val HEAD_GEN1 = "score_head.onnx"
    private const val HEAD_MIXED7 = "score_head_mixed7.onnx"
    /**
     * Fixed grid sizes for packing: words past the 24th and phones past the 16th of a word are
     * dropped, and a word or phone slot with no data stays zero and is masked out.
     */
    const val MAX_WORDS = 24
    const val MAX_PHONES_PER_WORD = 16
    /**
     * Per-segment feature layout: 0–15 posterior statistics, 16–20 position within the word and
     * utterance, 21 the aligned flag.
     */
    const val FEATURE_DIM = 22
    const val PROSODY_DIM = 8
    /**
     * 3 layers × 4 statistics × 1024 values = 12288 hidden values per segment.
     */
    const val HIDDEN_DIM_TOTAL = 12288
    private const val HIDDEN_LAYER_DIM = 1024
    private const val HIDDEN_STATS = 4
    const val MDD_THRESHOLD = 0.4f

    @Volatile private var session: OrtSession? = null
    @Volatile private var mixed7Session: OrtSession? = null
    /**
     * Set when a load throws, so later loads return null at once instead of reading the file
     * again.
     */
    @Volatile private var initFailed = false
    @Volatile private var mixed7InitFailed = false

    /**
     * Diagnostic text from the last load or run failure and the head used by the last runHead
     * call.
     */
    @Volatile private var lastGen1Error: String? = null
    @Volatile private var lastMixed7Error: String? = null
    @Volatile private var lastRunError: String? = null
    @Volatile private var lastHeadPath: String? = null
    @Volatile private var lastUsedMixed7 = false

    /** mixed7 头模型的本地文件；不存在时为 null。 */
    private fun mixed7LocalFile(context: Context): File? =
        findModelFile(context, AsrModelManager.mixed7Spec(), HEAD_MIXED7)

    /**
     * gen1 head file, or null when its model spec is not ready or the file is missing or empty.
     */
    private fun gen1LocalFile(context: Context): File? =
        findModelFile(context, AsrModelManager.gen1Spec(), HEAD_GEN1)


    /**
     * Returns a file only when the manager reports the spec ready, the name resolves to a path,
     * and that path is a non-empty regular file.
     */
    fun findModelFile(context: Context, spec: AsrModelManager.ModelSpec, name: String): File? {
        if (!AsrModelManager.isReady(context, spec)) return null
        val p = AsrModelManager.resolvePaths(context, spec)[name] ?: return null
        return File(p).takeIf { it.isFile && it.length() > 0L }
    }

    /**
     * True when a session is already cached or either head file exists on disk. Finding a file
     * clears that head's failure flag, so the next load tries again.
     */
    fun hasHeadModel(context: Context): Boolean {
        val appCtx = context.applicationContext
        if (session != null || mixed7Session != null) return true
        if (mixed7LocalFile(appCtx) != null) {
            mixed7InitFailed = false
            return true
        }
        if (gen1LocalFile(appCtx) != null) {
            initFailed = false
            return true
        }
        return false
    }

    data class HeadInput(
        /** [音素段数 * FEATURE_DIM] */
        val features: FloatArray,
        /** [音素段数] */
        val symbolIds: IntArray,
        /** 每词在音素段序列中的 [start, end) 区间。 */
        val wordRanges: List<IntArray>,
        /** mixed7 额外输入；gen1 忽略。 */
        val hidden: FloatArray? = null,
        val prosody: FloatArray? = null,
    )

    /**
     * phoneScores10 and mddLogits are flattened row-major as word × MAX_PHONES_PER_WORD + phone.
     * mddLogits is null when the gen1 head produced the result.
     */
    data class HeadOutput(
        val wordScores10: FloatArray,
        val uttScore10: Float,
        val phoneScores10: FloatArray,
        val mddLogits: FloatArray?,
    )

    /**
     * Builds per-segment features from the posteriors over each segment's inclusive frame range.
     * candidateSymbolIds must have one entry per segment, and flowVoiced and wordRanges are
     * indexed by segment. Hidden and prosody inputs are left null for the caller to attach.
     */
    fun buildHeadInput(
        posteriors: PhonemePosteriors,
        segments: ArrayList<PhoneSegment>,
        candidateSymbolIds: ArrayList<out List<Number>>,
        wordRanges: ArrayList<IntArray>,
        flowVoiced: BooleanArray,
        utteranceStart: Int,
        utteranceEnd: Int,
    ): HeadInput {
        val n = segments.size
        val features = FloatArray(n * FEATURE_DIM)
        val symbolIds = IntArray(n)
        val vocab = posteriors.vocabSize
        val padId = GopAssets.padId
        /**
         * Normalises frame entropy by its maximum, so a uniform distribution over the vocabulary
         * scores 1.
         */
        val logVocab = ln(vocab.toDouble())
        val allowedMask = BooleanArray(vocab)

        for (i in 0 until n) {
            val seg = segments[i]
            val phoneId = seg.phoneId
            symbolIds[i] = phoneId
            val base = i * FEATURE_DIM
            // An unaligned segment (negative startFrame) keeps features 0–15 at zero and feature
            // 21 at 0, but the word loop below still fills its position features.
            val aligned = seg.startFrame >= 0
            features[base + 21] = if (aligned) 1f else 0f
            if (!aligned) continue

            val start = seg.startFrame
            val end = seg.endFrame
            // The frame range is inclusive, so start 10 and end 13 give len 4.
            val len = end - start + 1
            val candidates = candidateSymbolIds[i]

            // The mask array is shared across segments, so it is cleared before marking this
            // segment's candidates. Out-of-range ids are ignored.
            allowedMask.fill(false)
            for (c in candidates) {
                val cid = c.toInt()
                if (cid in 0 until vocab) allowedMask[cid] = true
            }
            // 目标音素与候选音素 id（未参与后续计算）
            val targetAndCandidates = IntArray(candidates.size + 1) { k ->
                if (k == 0) phoneId else candidates[k - 1].toInt()
            }

            var maxActual = 0.0
            var targetPost = 0.0
            var entropySum = 0.0
            var maxPath = 0.0
            var bestOtherSum = 0.0
            var correctCnt = 0
            var confLowCnt = 0
            var padArgmaxCnt = 0
            val topCounts = HashMap<Int, Int>()
            val actuals = DoubleArray(len)

            for (t in start..end) {
                val off = t * vocab
                // The running max starts from entry 0, so argmax falls back to id 0 when no entry
                // is larger.
                var frameMax = posteriors.logProbs[off]
                var frameArgmax = 0
                var frameActual = 0.0
                var frameEntropy = 0.0
                var framePathMax = 0.0
                var bestOther = 0.0
                var bestOtherIdx = -1

                for (v in 0 until vocab) {
                    val lp = posteriors.logProbs[off + v]
                    if (lp > frameMax) {
                        frameMax = lp
                        frameArgmax = v
                    }
                    // Each entry is treated as a log-probability. Its exponent feeds the peak,
                    // entropy, target and competitor statistics.
                    val prob = exp(lp.toDouble())
                    if (prob > framePathMax) framePathMax = prob
                    if (prob > 1e-12) frameEntropy -= ln(prob) * prob
                    // Branch order matters: the target id is handled first even if it is also a
                    // candidate, so it is counted once. Candidates add to the allowed mass, and
                    // only other non-pad ids compete for bestOther.
                    when {
                        v == phoneId -> {
                            frameActual += prob
                            if (prob > targetPost) targetPost = prob
                        }
                        allowedMask[v] -> frameActual += prob
                        v != padId && prob > bestOther -> {
                            bestOtherIdx = v
                            bestOther = prob
                        }
                    }
                }

                actuals[t - start] = frameActual
                maxActual += frameActual
                entropySum += frameEntropy / logVocab
                maxPath += framePathMax
                bestOtherSum += bestOther
                // Counts how often each competitor was the strongest one, so feature 11 measures
                // how steadily a single wrong phone dominates.
                if (bestOtherIdx >= 0) topCounts[bestOtherIdx] = (topCounts[bestOtherIdx] ?: 0) + 1
                if (frameArgmax == phoneId) {
                    correctCnt++
                } else if (frameArgmax == padId) {
                    padArgmaxCnt++
                }
                // Counts frames whose argmax is the target or an allowed candidate.
                if (frameArgmax == phoneId || allowedMask[frameArgmax]) confLowCnt++
            }

            // Sorted ascending copy of per-frame allowed mass. For len 5, kHalf is 2, so the top
            // half averages indices 3 and 4. kQ is 1, so lpMax uses index 4 only.
            val top = actuals.clone()
            top.sort()
            val kHalf = max(1, len / 2)
            var topHalfSum = 0.0
            for (k in (len - kHalf) until len) topHalfSum += top[k]
            val topHalfMean = topHalfSum / kHalf

            var lpMax = 0.0
            val kQ = max(1, len / 4)
            for (k in (len - kQ) until len) lpMax += top[k]
            lpMax /= kQ

            val lpPathmean = maxActual / len
            val lpPathmax = maxPath / len
            val lpMeanmax = bestOtherSum / len
            val lpEntropy = entropySum / len
            val lpActual = topHalfMean
            val lpTruetgt = targetPost
            // Blend of allowed mass and target peak. Actual 0.5 and target 0.9 give 0.74. lpDiag
            // is then −ln 0.74 ≈ 0.301, and feature 6 is ln 1.301 ≈ 0.263.
            val lpTrueph = 0.4 * lpActual + 0.6 * lpTruetgt
            val lpDiag = -ln(lpTrueph + 1e-8)

            features[base] = lpTruetgt.toFloat()
            features[base + 1] = lpActual.toFloat()
            features[base + 2] = lpMax.toFloat()
            features[base + 3] = lpPathmean.toFloat()
            features[base + 4] = lpTrueph.toFloat()
            features[base + 5] = lpDiag.toFloat()
            features[base + 6] = ln(lpDiag + 1.0).toFloat()
            // Frame-count ratios: target is argmax, target or candidate is argmax, pad is argmax.
            features[base + 7] = (correctCnt.toFloat() / len)
            features[base + 8] = (confLowCnt.toFloat() / len)
            features[base + 9] = (
                padArgmaxCnt.toFloat() / len
            )
            features[base + 10] = lpMeanmax.toFloat()
            // Share of frames taken by the most frequent strongest competitor, or 0 when no
            // competitor ever appeared.
            features[base + 11] = ((topCounts.values.maxOrNull() ?: 0).toFloat() / len)
            features[base + 12] = lpEntropy.toFloat()
            features[base + 13] = lpPathmax.toFloat()
            // Raw frame count and its log. The log clamps to at least 1 frame.
            features[base + 14] = len.toFloat()
            features[base + 15] = ln(len .coerceAtLeast(1).toDouble()).toFloat()
        }

        /**
         * Word-relative features. For range [3, 6), wlen is 3, so feature 16 is 0, 1/3 and 2/3,
         * and feature 17 is 4/12 ≈ 0.333 for all three.
         */
        for (wordRange in wordRanges) {
            val wlen = wordRange[1] - wordRange[0]
            for (j in 0 until wlen) {
                val i = wordRange[0] + j
                // Ranges that reach past the segment list are clipped here rather than rejected.
                if (i >= n) continue
                val base = i * FEATURE_DIM
                features[base + 16] = j.toFloat() / max(1, wlen)
                features[base + 17] = (wlen + 1) / 12f
                // The voiced flag comes from flowVoiced at the same segment index and is 0 when
                // that array is shorter.
                features[base + 18] = if (i < flowVoiced.size && flowVoiced[i]) 1f else 0f
                // Segment midpoint relative to the utterance span. Frames 20..29 give center 25,
                // and an utterance of 0..99 gives 25/100 = 0.25. The divisor is at least 1.
                val center = (
                    segments[i].let { it.startFrame + it.endFrame + 1 }
                    ) / 2.0
                features[base + 19] = (
                    (center - utteranceStart) / max(
                        1.0,
                        (utteranceEnd - utteranceStart + 1).toDouble(),
                    )
                    ).toFloat()
                // Feature 20 is always written as zero.
                features[base + 20] = 0f
            }
        }

        return HeadInput(features, symbolIds, wordRanges, hidden = null, prosody = null)
    }

    /**
     * 把三层隐藏帧按音素段池化为 hidden 特征：每层 1024 维，依次取均值、标准差、最大值与末帧，
     * 每段共 [HIDDEN_DIM_TOTAL] 维。层数不足或某层帧数为 0 时返回 null。
     */
    fun buildHiddenFeatures(
        segments: ArrayList<PhoneSegment>,
        torchFrames: List<FloatArray>,
    ): FloatArray? {
        // At least three layers are needed, and each layer's frame count is its array size divided
        // by 1024. Any layer with no whole frame makes the result null. Layers beyond the third
        // are ignored.
        if (torchFrames.size < 3) return null
        val dims = torchFrames.map { it.size / HIDDEN_LAYER_DIM }
        if (dims.any { it <= 0 }) return null
        val n = segments.size
        val hidden = FloatArray(n * HIDDEN_DIM_TOTAL)
        // Each segment holds three 4096-value slots, one per layer, each laid out as mean, std,
        // max, last frame.
        val span = HIDDEN_STATS * HIDDEN_LAYER_DIM
        for (i in 0 until n) {
            val seg = segments[i]
            // Unaligned or empty segments keep an all-zero block.
            if (seg.startFrame < 0) continue
            val start = seg.startFrame
            val end = seg.endFrame
            val len = end - start + 1
            if (len <= 0) continue
            val base = i * HIDDEN_DIM_TOTAL
            for (slot in 0 until 3) {
                val frames = torchFrames[slot]
                val layerT = dims[slot]
                // When the segment ends past this layer's frame count, that layer's slot stays
                // zero instead of reading out of range.
                if (end >= layerT) continue
                val off = base + slot * span
                val sum = DoubleArray(HIDDEN_LAYER_DIM)
                val sumSq = DoubleArray(HIDDEN_LAYER_DIM)
                val peak = FloatArray(HIDDEN_LAYER_DIM)
                for (t in start..end) {
                    val row = t * HIDDEN_LAYER_DIM
                    for (d in 0 until HIDDEN_LAYER_DIM) {
                        val v = frames[row + d].toDouble()
                        sum[d] += v
                        sumSq[d] += v * v
                        // The first frame seeds the maximum, so all-negative values still give a
                        // correct maximum.
                        if (t == start || v > peak[d]) peak[d] = frames[row + d]
                    }
                }
                for (d in 0 until HIDDEN_LAYER_DIM) {
                    val mean = sum[d] / len
                    // Variance is E[x²] − mean², clamped at zero because rounding can make it
                    // slightly negative.
                    val variance = max(0.0, sumSq[d] / len - mean * mean)
                    hidden[off + d] = mean.toFloat()
                    hidden[off + HIDDEN_LAYER_DIM + d] = kotlin.math.sqrt(variance).toFloat()
                    hidden[off + 2 * HIDDEN_LAYER_DIM + d] = peak[d]
                    // The last-frame statistic is the value at the segment's final frame.
                    hidden[off + 3 * HIDDEN_LAYER_DIM + d] = (
                        frames[end * HIDDEN_LAYER_DIM + d]
                        )
                }
            }
        }
        return hidden
    }

    /** 8 维韵律特征（utterance 级）。 */
    fun buildProsodyFeatures(
        segments: ArrayList<PhoneSegment>,
        wordRanges: ArrayList<IntArray>,
    ): FloatArray {
        val prosody = FloatArray(PROSODY_DIM)
        val nWords = min(wordRanges.size, MAX_WORDS)
        // No words or no segments yields eight zeros.
        if (nWords <= 0 || segments.isEmpty()) return prosody
        val wordStartMs = ArrayList<Int>(nWords)
        val wordEndMs = ArrayList<Int>(nWords)
        var voicedTotal = 0
        for (w in 0 until nWords) {
            // Only the first MAX_WORDS ranges are considered, and empty or inverted ranges are
            // skipped.
            val ws = wordRanges[w][0]
            val we = wordRanges[w][1]
            if (we <= ws) continue
            var start = -1
            var end = -1
            var vvf = 0
            for (i in ws until min(we, segments.size)) {
                val seg = segments[i]
                if (seg.startFrame < 0) continue
                vvf++
                if (start < 0 || seg.startFrame < start) start = seg.startFrame
                if (seg.endFrame > end) end = seg.endFrame
            }
            // Words with no aligned segment are dropped, so all later statistics cover only
            // aligned words.
            if (start < 0) continue
            wordStartMs.add(start)
            wordEndMs.add(end)
            voicedTotal += vvf
        }
        if (wordStartMs.isEmpty()) return prosody

        // Inclusive word lengths in frames, then divided by 100 for durSec. Words at 10..29 and
        // 30..59 give lengths 20 and 30, so durSec is 0.5.
        val dur = DoubleArray(wordStartMs.size) { (wordEndMs[it] - wordStartMs[it] + 1).toDouble() }
        val durSec = dur.sum() / 100.0
        // Gaps between consecutive kept words. Overlaps clamp to 0. In the example above, 30 − 29
        // = 1 gives 0.01.
        val pauseSec = DoubleArray(max(0, wordStartMs.size - 1)) { i ->
            max(0, wordStartMs[i + 1] - wordEndMs[i]) / 100.0
        }
        var pauseMean = 0.0
        var pauseStd = 0.0
        var pauseMax = 0.0
        if (pauseSec.isNotEmpty()) {
            pauseMean = pauseSec.average()
            val varSum = pauseSec.sumOf { (it - pauseMean) * (it - pauseMean) }
            // Population standard deviation of the gaps, dividing by the count rather than count −
            // 1.
            pauseStd = kotlin.math.sqrt(varSum / pauseSec.size.toDouble())
            pauseMax = pauseSec.maxOrNull() ?: 0.0
        }
        val meanWordSec = dur.average() / 100.0
        // Every value is scaled and most are capped: word count over 24, duration over 10 capped
        // at 3, pause max capped at 5.
        prosody[0] = wordStartMs.size / MAX_WORDS.toFloat()
        prosody[1] = min(durSec / 10.0, 3.0).toFloat()
        prosody[2] = pauseMean.toFloat()
        prosody[3] = pauseStd.toFloat()
        prosody[4] = min(pauseMax, 5.0).toFloat()
        // Aligned segments per durSec, with durSec floored at 0.1 and the rate capped at 15, then
        // divided by 5. Six segments over 0.5 give 12, then 2.4.
        prosody[5] = (min(voicedTotal / max(durSec, 0.1), 15.0) / 5.0).toFloat()
        prosody[6] = min(meanWordSec / 2.0, 3.0).toFloat()
        // The count per word uses integer division before scaling, so 7 segments over 2 words give
        // 3, then 0.25.
        prosody[7] = min((voicedTotal / max(wordStartMs.size, 1)) / 12.0, 3.0).toFloat()
        return prosody
    }


    /**
     * The object lock ensures concurrent callers create at most one session. A missing file
     * returns null without setting the failure flag, so a later download can still be picked up.
     */
    @Synchronized
    fun loadMixed7Session(context: Context): OrtSession? {
        mixed7Session?.let { return it }
        if (mixed7InitFailed) return null
        val file = mixed7LocalFile(context) ?: return null
        return try {
            val bytes = file.inputStream().use { it.readBytes() }
            val env = OrtEnvironment.getEnvironment()
            mixed7Session = env.createSession(bytes, OrtSession.SessionOptions())
            mixed7Session
        } catch (t: Throwable) {
            mixed7InitFailed = true
            lastMixed7Error = "${t.javaClass.simpleName}: ${t.message}"
            null
        }
    }

    /**
     * Same lazy load for gen1, using its own cache, flag and error field.
     */
    @Synchronized
    fun loadGen1Session(context: Context): OrtSession? {
        session?.let { return it }
        if (initFailed) return null
        val file = gen1LocalFile(context) ?: return null
        return try {
            val bytes = file.inputStream().use { it.readBytes() }
            val env = OrtEnvironment.getEnvironment()
            session = env.createSession(bytes, OrtSession.SessionOptions())
            session
        } catch (t: Throwable) {
            initFailed = true
            lastGen1Error = "${t.javaClass.simpleName}: ${t.message}"
            null
        }
    }

    /**
     * Reflects the last successful run only. Failed runs leave it unchanged.
     */
    fun isLastUsedMixed7() = lastUsedMixed7

    /**
     * Returns null only when mixed7 is skipped or fails and gen1 cannot be loaded or run. An empty
     * hidden array also passes the size check, so mixed7 is tried even then.
     */
    fun runHead(input: HeadInput, context: Context): HeadOutput? {
        lastHeadPath = null

        // ── mixed7 头（需要 hidden） ─────────────
        val hidden = input.hidden
        if (hidden != null && hidden.size % HIDDEN_DIM_TOTAL == 0) {
            val mixed7 = loadMixed7Session(context)
            if (mixed7 != null) {
                val out = runHeadMixed7(mixed7, input, hidden)
                if (out != null) return out
            }
        }

        // ── gen1（mixed7 不可用或运行失败时的兜底） ─────────────────────────────────────
        val gen1 = loadGen1Session(context) ?: return null
        // Packs segment i of word wi into slot wi × 16 + pi. Word 2 with range [30, 35) fills
        // slots 32..36. pm and wm mark real slots, and out-of-range indices are filled with zeros.
        val wCount = min(input.wordRanges.size, MAX_WORDS)
        val x = FloatArray(MAX_WORDS * MAX_PHONES_PER_WORD * FEATURE_DIM)
        val sym = LongArray(MAX_WORDS * MAX_PHONES_PER_WORD)
        val pm = FloatArray(MAX_WORDS * MAX_PHONES_PER_WORD)
        val wmArr = FloatArray(MAX_WORDS)

        for (wi in 0 until wCount) {
            wmArr[wi] = 1f
            val range = input.wordRanges[wi]
            // A range longer than 16 phones is truncated. An inverted range adds no phones but
            // still marks the word present.
            val pCount = min(range[1] - range[0], MAX_PHONES_PER_WORD)
            for (pi in 0 until pCount) {
                val i = range[0] + pi
                val slot = wi * MAX_PHONES_PER_WORD + pi
                pm[slot] = 1f
                sym[slot] = if (i in input.symbolIds.indices) input.symbolIds[i].toLong() else 0L
                for (f in 0 until FEATURE_DIM) {
                    val src = i * FEATURE_DIM + f
                    x[slot * FEATURE_DIM + f] = if (src in input.features.indices) input.features[src] else 0f
                }
            }
        }

        return try {
            val env = OrtEnvironment.getEnvironment()
            // Each tensor is closed by use after the run, even when the run throws. Shapes are
            // batch 1 × 24 words × 16 phones × 22 features.
            OnnxTensor.createTensor(env, FloatBuffer.wrap(x), longArrayOf(1, MAX_WORDS.toLong(), MAX_PHONES_PER_WORD.toLong(), FEATURE_DIM.toLong())).use { xT ->
                OnnxTensor.createTensor(env, LongBuffer.wrap(sym), longArrayOf(1, MAX_WORDS.toLong(), MAX_PHONES_PER_WORD.toLong())).use { sT ->
                    OnnxTensor.createTensor(env, FloatBuffer.wrap(pm), longArrayOf(1, MAX_WORDS.toLong(), MAX_PHONES_PER_WORD.toLong())).use { pT ->
                        OnnxTensor.createTensor(env, FloatBuffer.wrap(wmArr), longArrayOf(1, MAX_WORDS.toLong())).use { wT ->
                            synchronized(gen1) {
                                // The session is shared process-wide, so runs on it are serialised
                                // by locking on the session object.
                                gen1.run(
                                    mapOf("x" to xT, "s" to sT, "pm" to pT, "wm" to wT),
                                ).use { result ->
                                    val wordOut = (result[0].value as Array<FloatArray>)[0]
                                    // Outputs are read by position: 0 word scores, 1 utterance
                                    // score, 2 the phone grid, which is flattened into the
                                    // HeadOutput layout.
                                    val uttOut = (result[1].value as FloatArray)[0]
                                    val phoneSeq = result[2].value as Array<Array<FloatArray>>
                                    val phone10 = FloatArray(MAX_WORDS * MAX_PHONES_PER_WORD)
                                    for (wi in 0 until MAX_WORDS) {
                                        for (pi in 0 until MAX_PHONES_PER_WORD) {
                                            phone10[wi * MAX_PHONES_PER_WORD + pi] = phoneSeq[0][wi][pi]
                                        }
                                    }
                                    HeadOutput(
                                        wordScores10 = wordOut,
                                        uttScore10 = uttOut,
                                        phoneScores10 = phone10,
                                        mddLogits = null,
                                    ).also {
                                        // Path flags are set only after all outputs have been
                                        // read.
                                        lastUsedMixed7 = false
                                        lastHeadPath = "gen1"
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (t: Throwable) {
            // Appends to any earlier text with " | ", so a mixed7 run failure followed by a gen1
            // failure keeps both messages.
            lastRunError = (lastRunError?.let { "$it | " } ?: "") + "gen1-run: ${t.javaClass.simpleName}: ${t.message}"
            null
        }
    }

    /**
     * Same packing as the gen1 path plus hidden and prosody tensors. Returning null lets runHead
     * fall back to gen1.
     */
    private fun runHeadMixed7(
        session: OrtSession,
        input: HeadInput,
        hidden: FloatArray,
    ): HeadOutput? {
        val wCount = min(input.wordRanges.size, MAX_WORDS)
        val x = FloatArray(MAX_WORDS * MAX_PHONES_PER_WORD * FEATURE_DIM)
        // The hidden grid is 24 × 16 × 12288 floats, about 18.9 MB, allocated on every call.
        val h = FloatArray(MAX_WORDS * MAX_PHONES_PER_WORD * HIDDEN_DIM_TOTAL)
        val sym = LongArray(MAX_WORDS * MAX_PHONES_PER_WORD)
        val pm = FloatArray(MAX_WORDS * MAX_PHONES_PER_WORD)
        val wm = FloatArray(MAX_WORDS)
        val pros = FloatArray(PROSODY_DIM)
        // Copies up to eight prosody values. A missing or short array leaves zeros.
        input.prosody?.let { System.arraycopy(it, 0, pros, 0, min(pros.size, it.size)) }

        // Number of segments the hidden array covers. Segments past it keep a zero hidden block.
        val nFrames = hidden.size / HIDDEN_DIM_TOTAL
        for (wi in 0 until wCount) {
            wm[wi] = 1f
            val range = input.wordRanges[wi]
            val pCount = min(range[1] - range[0], MAX_PHONES_PER_WORD)
            for (pi in 0 until pCount) {
                val i = range[0] + pi
                val slot = wi * MAX_PHONES_PER_WORD + pi
                pm[slot] = 1f
                sym[slot] = if (i in input.symbolIds.indices) input.symbolIds[i].toLong() else 0L
                for (f in 0 until FEATURE_DIM) {
                    val src = i * FEATURE_DIM + f
                    x[slot * FEATURE_DIM + f] = if (src in input.features.indices) input.features[src] else 0f
                }
                if (i < nFrames) {
                    val hSrc = i * HIDDEN_DIM_TOTAL
                    val hDst = slot * HIDDEN_DIM_TOTAL
                    System.arraycopy(hidden, hSrc, h, hDst, HIDDEN_DIM_TOTAL)
                }
            }
        }

        return try {
            val env = OrtEnvironment.getEnvironment()
            OnnxTensor.createTensor(env, FloatBuffer.wrap(x), longArrayOf(1, MAX_WORDS.toLong(), MAX_PHONES_PER_WORD.toLong(), FEATURE_DIM.toLong())).use { xT ->
                OnnxTensor.createTensor(env, FloatBuffer.wrap(h), longArrayOf(1, MAX_WORDS.toLong(), MAX_PHONES_PER_WORD.toLong(), HIDDEN_DIM_TOTAL.toLong())).use { hT ->
                    OnnxTensor.createTensor(env, LongBuffer.wrap(sym), longArrayOf(1, MAX_WORDS.toLong(), MAX_PHONES_PER_WORD.toLong())).use { sT ->
                        OnnxTensor.createTensor(env, FloatBuffer.wrap(pm), longArrayOf(1, MAX_WORDS.toLong(), MAX_PHONES_PER_WORD.toLong())).use { pT ->
                            OnnxTensor.createTensor(env, FloatBuffer.wrap(wm), longArrayOf(1, MAX_WORDS.toLong())).use { wT ->
                                OnnxTensor.createTensor(env, FloatBuffer.wrap(pros), longArrayOf(1, PROSODY_DIM.toLong())).use { prosT ->
                                    synchronized(session) {
                                        session.run(
                                            mapOf(
                                                "x" to xT,
                                                "h" to hT,
                                                "s" to sT,
                                                "pm" to pT,
                                                "wm" to wT,
                                                "pros" to prosT,
                                            ),
                                        ).use { result ->
                                            val wordOut = (result[0].value as Array<FloatArray>)[0]
                                            val uttOut = (result[1].value as FloatArray)[0]
                                            val phoneSeq = result[2].value as Array<Array<FloatArray>>
                                            val phone10 = FloatArray(MAX_WORDS * MAX_PHONES_PER_WORD)
                                            for (wi in 0 until MAX_WORDS) {
                                                for (pi in 0 until MAX_PHONES_PER_WORD) {
                                                    phone10[wi * MAX_PHONES_PER_WORD + pi] = phoneSeq[0][wi][pi]
                                                }
                                            }
                                            // Output 3 is a per-phone grid flattened into the same
                                            // layout as the phone scores.
                                            val mddSeq = result[3].value as Array<Array<FloatArray>>
                                            val mdd = FloatArray(MAX_WORDS * MAX_PHONES_PER_WORD)
                                            for (wi in 0 until MAX_WORDS) {
                                                for (pi in 0 until MAX_PHONES_PER_WORD) {
                                                    mdd[wi * MAX_PHONES_PER_WORD + pi] = mddSeq[0][wi][pi]
                                                }
                                            }
                                            HeadOutput(
                                                wordScores10 = wordOut,
                                                uttScore10 = uttOut,
                                                phoneScores10 = phone10,
                                                mddLogits = mdd,
                                            ).also {
                                                lastUsedMixed7 = true
                                                lastHeadPath = "mixed7"
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (t: Throwable) {
            // Replaces any earlier run error and adds the stack trace capped at 900 characters.
            lastRunError = "mixed7-run: ${t.javaClass.simpleName}: ${t.message}\n" +
                t.stackTraceToString().take(900)
            null
        }
    }
}
