/*
 * Scores a recorded 16 kHz utterance against a target text, phone by phone and word by word.
 * runAnalysis gates the input on emptiness, model and asset readiness, phonemization and a
 * speech-energy check. It then CTC-aligns the expected phones to wav2vec2 posteriors, blends
 * optional score-head outputs with posterior-based evidence, and folds the per-phone verdicts into
 * word statuses, an overall score and a fluency score. applyWitnessVeto can then cap words that a
 * separate transcript does not contain. The object keeps lastCaptureFile and lastNullReason as
 * shared volatile state, and every entry point appends to a size-bounded log under
 * filesDir/gopdiag.
 */
package com.welmerel.app.utils.audio.gop

import android.content.Context
import com.welmerel.app.utils.audio.EdgeSilenceTrim
import com.welmerel.shared.speech.gop.GopResult
import com.welmerel.shared.speech.gop.GopWitnessPolicy
import com.welmerel.shared.speech.gop.PhoneAssessment
import com.welmerel.shared.speech.gop.PhoneVerdict
import com.welmerel.shared.speech.gop.WordAssessment
import com.welmerel.shared.speech.gop.WordStatus
import java.nio.ByteBuffer
import java.nio.ByteOrder

object GopPronunciationAnalyzer {

    /**
     * Carries the scored result together with the speech rate, voiced frame count and per-word
     * evidence strings, so that diagnostics can be written after an optional witness veto rather
     * than inside runAnalysis.
     */
    class AnalysisOutcome(
        val result: GopResult,
        val rate: Double,
        val speechFrames: Int,
        val evidence: List<String>
    )

    /**
     * Phones in this set are treated as vowels. That gives them a higher deletion floor (0.85
     * against 0.80) and keeps them out of the consonant neighbour list. A missing non-vowel is
     * also preferred over a missing vowel when choosing the feedback culprit.
     */
    private val vowelSymbols = setOf(
        "a", "ɐ", "ɑ", "ɑː", "æ", "ɛ", "e", "eɪ", "ɪ", "i", "iː", "ɔ", "ɔː", "o", "oː",
        "oʊ", "ə", "əʊ", "əl", "ʌ", "ʊ", "ʉ", "u", "uː", "ɚ", "ɜː", "aɪ", "aʊ", "ɔɪ",
        "yː", "øː", "œ̃", "ɛ̃", "ɔ̃", "ɐ̃"
    )

    /**
     * A stop in this set that is the last phone of its word is flagged to the deletion detector as
     * isStopLast.
     */
    private val stopSymbols = setOf("p", "b", "t", "d", "k", "ɡ")

    /**
     * Called on every early exit before or around the energy gate, so a rejected attempt does not
     * leave a previous WAV exposed as the latest capture.
     */
    fun clearLastCapture() {
        lastCaptureFile = null
    }

    /**
     * Returns null only when outcome is null. When the witness text yields tokens, each CORRECT
     * word sharing no token with the witness is capped at 74 and set to UNCLEAR. If any word
     * changed, the overall and pronunciation scores are also capped at 74 and isCorrect becomes
     * false. For example, with target word "cat" and witness "cut", "cat" scored 90 becomes
     * UNCLEAR@74. With a blank witness the result passes through unchanged.
     */
    fun applyWitnessVeto(
        outcome: AnalysisOutcome?,
        context: Context,
        target: String,
        witnessRaw: String?
    ): GopResult? {
        if (outcome == null) return null
        val raw = outcome.result
        var gated: GopResult? = raw
        if (raw != null) {
            val witnessTokens = GopWitnessPolicy.splitWords(witnessRaw)
            if (witnessTokens.isNotEmpty()) {
                var mutated = false
                // Words that are not CORRECT are returned as they are, so the veto can only
                // downgrade, never upgrade.
                val newWords = raw.words.map { wa ->
                    if (wa.status != WordStatus.CORRECT) return@map wa
                    val targetTokens = GopWitnessPolicy.splitWords(wa.word)
                    if (targetTokens.isNotEmpty() && targetTokens.none { it in witnessTokens }) {
                        mutated = true
                        wa.copy(score = minOf(wa.score, 74), status = WordStatus.UNCLEAR)
                    } else wa
                }
                gated = if (mutated) {
                    val newOverall = minOf(raw.overallScore, 74)
                    raw.copy(
                        overallScore = newOverall,
                        pronunciationScore = minOf(raw.pronunciationScore, 74),
                        words = newWords,
                        isCorrect = false
                    )
                } else raw
            }
        }
        // Logs only the words whose assessment differs after the veto. The two nested catch blocks
        // make logging failures invisible to the caller.
        if (gated != null && outcome.result != gated) {
            try {
                val changed = outcome.result.words.zip(gated.words)
                    .filter { it.first != it.second }
                val delta = changed.joinToString(" | ") {
                    "${it.first.word}:${it.first.status}->${it.second.status} s=${it.second.score} " +
                    it.second.phones.joinToString(",") { p -> "${p.ipa}:${p.verdict}" }
                }
                try {
                    val line = "\n[${java.text.SimpleDateFormat("HH:mm:ss").format(java.util.Date())}] " +
                        "M10-VETO witness=\"${witnessRaw ?: ""}\" ⇒ $delta"
                    val dir = java.io.File(context.filesDir, "gopdiag").apply { mkdirs() }
                    val f = java.io.File(dir, "gop_diag.log")
                    // The log is deleted rather than rotated once it exceeds 256,000 bytes, so it
                    // restarts from empty.
                    if (f.length() > 256_000L) f.delete()
                    f.appendText(line)
                } catch (_: Throwable) { }
            } catch (_: Throwable) { }
        }
        // Diagnostics record the ungated outcome.result together with the witness, so the log
        // shows the scores as they were before the veto.
        writeDiagnostics(
            context = context,
            target = target,
            result = outcome.result,
            rate = outcome.rate,
            speechFrames = outcome.speechFrames,
            evidence = outcome.evidence,
            witnessRaw = witnessRaw
        )
        return gated
    }

    /**
     * Set by saveCapture to the newest WAV written, and cleared on empty input, on a missing
     * model, on the low-energy rejection or when writing fails. Later failures (assets,
     * phonemizer, inference, alignment) leave the just-saved capture in place.
     */
    @Volatile
    var lastCaptureFile: java.io.File? = null
        private set
    /**
     * Holds a user-facing reason for the most recent null return from runAnalysis. It is never
     * reset on success, so it must only be read after a null result.
     */
    @Volatile
    var lastNullReason: String? = null
        private set

    suspend fun runAnalysis(context: Context, pcm16k: ShortArray, targetText: String): AnalysisOutcome? {
        lf.g_2.m()
        if (pcm16k.isEmpty() || targetText.isBlank()) {
            clearLastCapture()
            lastNullReason = "مدخل فارغ"
            return null
        }
        if (!Wav2Vec2PhonemeEngine.isModelReady(context)) {
            clearLastCapture()
            lastNullReason = "نموذج wav2vec2 غير متاح بعد"
            return null
        }
        // The capture is saved before the asset, phonemizer and energy checks, so a WAV exists
        // even for attempts that later return null.
        saveCapture(context, pcm16k)

        // Assets load lazily on first use. The second isLoaded check catches a load that ran but
        // did not succeed.
        if (!GopAssets.isLoaded) {
            GopAssets.loadAssets(context)
        }
        if (!GopAssets.isLoaded) {
            lastNullReason = "قاموس النطق (gop) غير متوفر بعد — أكمل تنزيل المحتوى"
            return null
        }

        val wordPhones = GopAssets.phonemize(context, targetText)
        if (wordPhones.isEmpty()) {
            lastNullReason = "تعذر تحويل النص إلى فونيمات"
            return null
        }

        // Phones are counted across all words and the count is clamped to at least 1, so the
        // speech requirement is never zero.
        val totalPhones = wordPhones.sumOf { it.phones.size }.coerceAtLeast(1)
        // Each expected phone needs 35 ms of loud audio. For 3 phones that is 0.105 s, which needs
        // six 20 ms active frames, since five frames give only 0.100 s.
        val minSpeechSec = 0.035 * totalPhones
        // Splits the audio into 320-sample frames (20 ms at 16 kHz) and counts frames whose RMS is
        // at least 25% of the loudest frame, then converts the count to seconds. Trailing samples
        // that do not fill a frame are ignored.
        val energySpeechSec = run {
            val hop = 320
            val nFrames = pcm16k.size / hop
            if (nFrames <= 0) return@run 0.0
            val rms = DoubleArray(nFrames)
            for (f in 0 until nFrames) {
                var s = 0.0
                val base = f * hop
                for (i in 0 until hop) {
                    val v = pcm16k[base + i].toDouble(); s += v * v
                }
                rms[f] = Math.sqrt(s / hop)
            }
            val thr = rms.max() * 0.25
            // All-zero audio gives a zero threshold, so the measured speech time is 0 and the
            // attempt is rejected.
            if (thr <= 0.0) return@run 0.0
            var act = 0
            for (f in 0 until nFrames) if (rms[f] >= thr) act++
            act * (hop / 16000.0)
        }
        if (energySpeechSec < minSpeechSec) {
            val secStr = String.format("%.2f", energySpeechSec)
            clearLastCapture()
            lastNullReason = "لم يصل القياس صوتًا مسموعًا كافيًا — اقترب من الميكروفون وانطق الكلمة كاملة بوضوح"
            return null
        }

        // Trimmed audio is sent to inference. trimOffsetMs converts the trimmed-off sample count
        // back to milliseconds so that phone timings refer to the untrimmed recording. For
        // example, 4,800 samples give 4800*1000/16000 = 300 ms.
        val trimmed = EdgeSilenceTrim.trim(pcm16k)
        val inferPcm = trimmed?.pcm ?: pcm16k
        val trimOffsetMs = ((trimmed?.offsetSamples ?: 0).toLong() * 1000L / 16_000L).toInt()
        val posteriors = Wav2Vec2PhonemeEngine.infer(context, inferPcm)
        if (posteriors == null) {
            lastNullReason = "فشل استدلال wav2vec2: ${Wav2Vec2PhonemeEngine.lastInitException}"
            return null
        }
        // The duration uses the untrimmed length, so silence at the edges still lowers the speech
        // rate computed later.
        val durationSec = pcm16k.size / 16_000.0

        // Flattens all words' phones into parallel lists indexed by global phone position.
        // wordSpans stores each word's half-open [start, end) range; words of 3 and 2 phones give
        // [0,3] and [3,5].
        val flatIds = ArrayList<Int>()
        val flatIpa = ArrayList<String>()
        val flatCompetitorIds = ArrayList<List<Int>>()
        val wordSpans = ArrayList<IntArray>() 
        for (wp in wordPhones) {
            val start = flatIds.size
            for (ipa in wp.phones) {
                val id = GopAssets.getSymbolId(ipa)
                // A phone with no model symbol is aligned as padId with no competitors, but it
                // keeps its IPA for the vowel mask and the evidence log.
                if (id == null) { flatIds.add(GopAssets.padId); flatIpa.add(ipa); flatCompetitorIds.add(emptyList()) }
                else {
                    flatIds.add(id); flatIpa.add(ipa)
                    val comp = CtcForcedAligner.getAllophonicVariants(ipa).mapNotNull { GopAssets.getSymbolId(it) }
                    flatCompetitorIds.add(comp)
                }
            }
            wordSpans.add(intArrayOf(start, flatIds.size))
        }

        // When no voiced span is found, alignment runs over the whole posterior range (start 0,
        // end -1), and voicedFrames falls back to the total frame count.
        val span = CtcForcedAligner.findVoicedSpan(posteriors)
        val segments = CtcForcedAligner.alignSegments(
            posteriors, flatIds.toIntArray(), span?.get(0) ?: 0, span?.get(1) ?: -1
        ) ?: run { lastNullReason = "فشلت المحاذاة القسرية"; return null }
        val voicedFrames = if (span != null) (span[1] - span[0] + 1) else posteriors.frames
        val freeTokens = CtcForcedAligner.collectFreeTokens(posteriors)
        val vowelMaskFlat = BooleanArray(flatIpa.size) { vowelSymbols.contains(flatIpa[it]) }

        // The score head is optional. Any exception while building or running it yields null, and
        // every later lookup then falls back to the posterior-derived scores.
        val head = if (GopScoreHead.hasHeadModel(context)) {
            try {
                var headIn = GopScoreHead.buildHeadInput(
                    posteriors, segments, flatCompetitorIds, wordSpans, vowelMaskFlat,
                    span?.get(0) ?: 0, span?.get(1) ?: 0
                )
                // تعزيز مدخل الرأس بالشعاع الخفي وسِمات الإيقاع ثم تشغيل الرأس
                posteriors.hiddenLayers?.let { hl ->
                    val hidden = GopScoreHead.buildHiddenFeatures(segments, hl)
                    val prosody = GopScoreHead.buildProsodyFeatures(segments, wordSpans)
                    // Hidden and prosody features are attached only when the hidden-layer features
                    // could be built. Otherwise the base head input runs alone.
                    if (hidden != null) headIn = headIn.copy(hidden = hidden, prosody = prosody)
                }
                GopScoreHead.runHead(headIn, context.applicationContext)
            }
            catch (t: Throwable) { null }
        } else null

        val wordAssessments = ArrayList<WordAssessment>()
        val gopIds = ArrayList<Int>()
        val evidenceLines = ArrayList<String>()

        for ((wi, wp) in wordPhones.withIndex()) {
            val span2 = wordSpans[wi]
            val evWord = ArrayList<String>()
            
            // The word's aligned window is the earliest start and latest end among its aligned
            // segments. It stays at -1 when no phone of the word aligned, and in that case no free
            // tokens are considered for the word.
            var wAlignStart = -1; var wAlignEnd = -1
            for (g in span2[0] until span2[1]) {
                val sg = segments[g]
                if (sg.startFrame >= 0) {
                    if (wAlignStart < 0 || sg.startFrame < wAlignStart) wAlignStart = sg.startFrame
                    if (sg.endFrame > wAlignEnd) wAlignEnd = sg.endFrame
                }
            }

            // Collects the consonant segments of this word with their lengths in frames. The
            // deletion detector uses them as neighbour context.
            val leftNbrs = ArrayList<Pair<Int, Int>>()
            for (g in span2[0] until span2[1]) {
                val sg = segments[g]
                if (sg.startFrame >= 0 && !vowelMaskFlat[g]) leftNbrs.add(g to (sg.endFrame - sg.startFrame + 1))
            }
            val targetVars = wp.phones.toSet()

            // Free-decoded tokens are kept if they overlap the word window by at least one frame,
            // and are ordered by start frame so that slot matching preserves time order.
            val localFree = if (wAlignStart >= 0) {
                freeTokens.filter { it.endFrame >= wAlignStart && it.startFrame <= wAlignEnd }.sortedBy { it.startFrame }
            } else emptyList()
            val slotSet = wp.phones.map { CtcForcedAligner.getAllophonicVariants(it) + it }
            val slotIdx = IntArray(wp.phones.size) { -1 }
            var fp = 0
            // Matches free tokens to phones greedily and in order. Each phone scans forward from
            // the token after the last match, looking for its own symbol or an allophonic variant.
            // An unmatched phone keeps -1 and does not advance the scan point. With phones
            // P0,P1,P2 and tokens X,Y,Z, where X fits P0 and Z fits P2, the result is slotIdx
            // [0,-1,2].
            for (p in wp.phones.indices) {
                val targetVariants = slotSet[p].toHashSet()
                var matchedLocal = -1
                var scan = fp
                while (scan < localFree.size) {
                    if (localFree[scan].symbol in targetVariants) { matchedLocal = scan; break }
                    scan++
                }
                if (matchedLocal >= 0) {
                    slotIdx[p] = matchedLocal
                    fp = matchedLocal + 1
                }
            }

            // Each leftover token goes to the first empty slot after the most recent matched slot.
            // In the P0,P1,P2 example, token Y follows the match at slot 0 and lands in slot 1 as
            // that phone's unallocated competitor.
            val usedSet = HashSet<Int>()
            for (p in wp.phones.indices) if (slotIdx[p] >= 0) usedSet.add(slotIdx[p])
            val unallocated = arrayOfNulls<CtcForcedAligner.FreeToken>(wp.phones.size)
            var lastSlot = -1
            for (li in localFree.indices) {
                if (!usedSet.contains(li)) {
                    val freeSlot = (lastSlot + 1 until wp.phones.size)
                        .firstOrNull { slotIdx[it] < 0 && unallocated[it] == null }
                    if (freeSlot != null) unallocated[freeSlot] = localFree[li]
                } else {
                    lastSlot = slotIdx.indexOf(li)
                }
            }

            var missing = 0; var weak = 0
            val phoneAssessments = ArrayList<PhoneAssessment>()

            for ((li, ipaSym) in wp.phones.withIndex()) {
                val gop = span2[0] + li
                val seg = segments[gop]
                var manualScore: Int
                var verdict: PhoneVerdict
                var heardIpa: String? = null
                var deletionScore = 0f
                var peakProb = seg.peakProb
                var manualScoreComputed = 0

                // A segment with no frames is scored MISSING with score 0 and deletionScore 1, and
                // none of the presence or deletion checks run for it.
                if (seg.startFrame < 0 || seg.endFrame < seg.startFrame) {
                    verdict = PhoneVerdict.MISSING
                    deletionScore = 1.0f
                    manualScore = 0
                    evWord.add("${seg.symbol}:M@0 m0 p0.000 d0 E=none free=- cs=0 del=1.000")
                } else {
                    val headPhone = getHeadScore(head, wi, li)
                    peakProb = seg.peakProb
                    val comp = flatCompetitorIds.getOrElse(gop) { emptyList() }
                    var realigned = false
                    val rel = CtcForcedAligner.findSpanRelocation(posteriors, seg.startFrame, seg.endFrame, seg.phoneId, comp, wAlignStart, wAlignEnd)
                    var realStart = seg.startFrame
                    var realEnd = seg.endFrame
                    
                    // If a better-fitting span is found inside the word window, the fallback score
                    // and the peak probability are recomputed on that span. The deletion detector
                    // still receives the original segment bounds plus the relocated ones.
                    if (rel != null) {
                        realStart = rel[0]
                        realEnd = rel[1]
                        val (rawGop, realPeakProb) = CtcForcedAligner.computeGopScore(posteriors, seg.phoneId, comp, realStart, realEnd)
                        manualScoreComputed = CtcForcedAligner.gopToScore(rawGop)
                        manualScore = headPhone ?: manualScoreComputed
                        peakProb = realPeakProb
                        realigned = true
                    } else {
                        manualScoreComputed = CtcForcedAligner.gopToScore(seg.rawGop)
                        manualScore = headPhone ?: manualScoreComputed
                    }

                    val presence = CtcForcedAligner.estimateHeardEvidence(posteriors, realStart, realEnd, seg.phoneId, comp.toHashSet())
                    // The frames are taken to be dominated by a different symbol when another
                    // symbol holds at least half the span with a mean probability of at least
                    // 0.35.
                    val wordAbsent = presence.symbol != null && presence.share >= 0.5 && presence.meanProb >= 0.35

                    val isVowel = gop < vowelMaskFlat.size && vowelMaskFlat[gop]
                    val isStopLast = (seg.symbol in stopSymbols) && li == wp.phones.size - 1
                    val segLen = seg.endFrame - seg.startFrame + 1
                    val evd = GopDeletionDetector.evaluateDeletion(posteriors, seg.startFrame, seg.endFrame, seg.phoneId, comp.toHashSet(), peakProb, presence, freeTokens, wAlignStart, wAlignEnd, leftNbrs, gop, isVowel, isStopLast, rel?.get(0) ?: -1, rel?.get(1) ?: -1)
                    deletionScore = evd.deletionScore.toFloat()

                    val scoreFloor = if (isVowel) 0.85 else 0.80
                    
                    val localNull = unallocated[li]
                    // An unmatched free token counts as the sound heard only when presence
                    // evidence named no symbol and presence scored below 0.50.
                    val hasStrongOtherOnset = localNull != null && presence.symbol == null && evd.presenceScore < 0.50
                    
                    val acceptedHeard = wordAbsent || evd.hasDominantCompetitor() || hasStrongOtherOnset
                    val heardSym = presence.symbol ?: (if (hasStrongOtherOnset && localNull != null) localNull.symbol else null)
                    val allophonicSym = heardSym ?: evd.competitorSymbol
                    
                    // A heard or competing symbol that lies in this phone's own variant set is
                    // flagged as allophonic, and decidePhone receives that flag.
                    val isAllophonic = allophonicSym != null && slotSet[li].contains(allophonicSym)
                    val decision = GopDeletionDetector.decidePhone(
                        acceptedHeard, evd.deletionScore, scoreFloor, evd.presenceScore, manualScore, manualScoreComputed, heardSym, evd.competitorSymbol, isAllophonic
                    )
                    
                    heardIpa = decision.heardIpa
                    verdict = decision.verdict
                    // Any non-OK verdict caps the phone score at 78, even when the head scored it
                    // higher.
                    if (verdict != PhoneVerdict.OK) manualScore = minOf(manualScore, 78)

                    // Each evidence token is compact. The verdict initial and score come first,
                    // then the fallback score, peak probability, duration in ms (segment frames ×
                    // 20), presence figures, free-token flag, competitor mass, the cs flag and the
                    // deletion and presence scores. rel=1 marks a relocated span.
                    val evStr = "${seg.symbol}:${verdict.name.first()}@$manualScore m$manualScoreComputed p${String.format("%.3f", peakProb)}" +
                        " d${segLen * 20} E=${presence.symbol ?: "-"}" +
                        "[sh${String.format("%.2f", presence.share)} mp${String.format("%.2f", presence.meanProb)}" +
                        " bl${String.format("%.2f", presence.blankShare)} vr${String.format("%.2f", presence.variantShare)}" +
                        "] free=${if (evd.freeAbsent) "N" else "Y"} ms=${String.format("%.2f", evd.probMassShare)}" +
                        " cm=${evd.competitorSymbol ?: "-"}@${String.format("%.2f", evd.competitorMassShare)}" +
                        " cs=${if (acceptedHeard) 1 else 0} del=${String.format("%.2f", evd.deletionScore)}" +
                        " pr=${String.format("%.2f", evd.presenceScore)}${if (realigned) " rel=1" else ""}"
                    evWord.add(evStr)
                }

                if (verdict != PhoneVerdict.OK) weak++
                if (verdict == PhoneVerdict.MISSING && seg.startFrame < 0) missing++

                val ms = if (seg.startFrame < 0) 0 else seg.startFrame * 20 + trimOffsetMs
                val me = if (seg.endFrame < 0) 0 else (seg.endFrame + 1) * 20 + trimOffsetMs
                // The MDD flag comes only from head logits above 0.4, within the 24×16 grid, and
                // never on a MISSING phone.
                val mddFlag = verdict != PhoneVerdict.MISSING && isCellConfident(head, wi, li)
                val clarity = if (seg.startFrame < 0) 0f else peakProb.toFloat()
                phoneAssessments.add(
                    PhoneAssessment(seg.symbol, manualScore, verdict, heardIpa, ms, me, mddFlag, manualScoreComputed, clarity, deletionScore)
                )
                // Only phones with a model symbol are counted in gopIds, and that count drives the
                // speech rate.
                if (GopAssets.getSymbolId(seg.symbol) != null) gopIds.add(manualScore)
            }
            
            val avgPhoneScore = if (phoneAssessments.isEmpty()) 0.0 else phoneAssessments.sumOf { it.score * 1.0 } / phoneAssessments.size
            val phonesCount = maxOf(phoneAssessments.size, 1)
            val weakCount = phoneAssessments.count { it.manualScore < 50 }
            val weakRatio = weakCount.toDouble() / phonesCount
            val avgPhoneManualScore = phoneAssessments.map { it.manualScore }.average()

            val nonOkCount = phoneAssessments.count { it.verdict != PhoneVerdict.OK }
            val missingConfCount = phoneAssessments.count { it.verdict == PhoneVerdict.MISSING && it.peakProb > 0f }
            val ghostMissing = phoneAssessments.any { it.verdict == PhoneVerdict.MISSING && it.peakProb == 0f }
            
            // The branches are checked in order, so the harshest cap applies first. For 5 phones
            // with one manualScore under 50 and no MISSING, weakRatio is 0.2, which gives a
            // ceiling of 60 unless an earlier branch already matched.
            val ceiling = when {
                ghostMissing -> 20
                missingConfCount >= 2 -> 40
                missingConfCount == 1 -> 60
                weakRatio >= 0.30 || avgPhoneManualScore < 50.0 -> 40
                weakRatio >= 0.15 || avgPhoneManualScore < 62.0 -> 60
                nonOkCount >= 2 -> 85
                nonOkCount >= 1 -> 92
                else -> 100
            }
            
            val headWord = getHeadScore(head, wi)
            // A missing phone with zero peak caps even the head's word score at 15. Otherwise the
            // head score or the phone average is limited by the ceiling.
            val wordScore = when {
                phoneAssessments.isEmpty() -> 0
                headWord != null && phoneAssessments.any { it.verdict == PhoneVerdict.MISSING && it.peakProb == 0f } -> minOf(headWord, 15)
                headWord != null -> minOf(headWord, ceiling)
                else -> minOf(avgPhoneScore.toInt(), ceiling)
            }

            // A WEAK phone with no heard symbol and deletionScore below 0.55 marks the word
            // UNCLEAR, unless an earlier status branch matched.
            val hasEvasion = phoneAssessments.any { it.verdict == PhoneVerdict.WEAK && it.heardIpa == null && it.deletionScore < 0.55 }
            // The status branches are checked in order. A word is CORRECT only with wordScore at
            // least 75 and no non-OK phone, so a head score of 90 with one WEAK phone becomes
            // SUBSTITUTED or UNCLEAR.
            val status = when {
                phoneAssessments.isNotEmpty() && phoneAssessments.all { it.verdict == PhoneVerdict.MISSING && it.peakProb == 0f } -> WordStatus.OMITTED
                missing > 0 -> WordStatus.OMITTED 
                phoneAssessments.any { it.verdict == PhoneVerdict.MISSING || it.verdict == PhoneVerdict.SUBSTITUTED } -> WordStatus.SUBSTITUTED
                hasEvasion -> WordStatus.UNCLEAR
                wordScore >= 75 && weak == 0 -> WordStatus.CORRECT
                weak > 0 -> WordStatus.SUBSTITUTED
                else -> WordStatus.UNCLEAR
            }

            // The phone used for feedback is picked by priority: the first missing consonant, then
            // the missing phone with the lowest peakProb, then the first substitution, then the
            // first MDD-flagged phone, then the first WEAK phone. If none apply, there is no
            // feedback.
            val culprit: PhoneAssessment? = phoneAssessments.firstOrNull { it.verdict == PhoneVerdict.MISSING && it.ipa !in vowelSymbols }
                ?: phoneAssessments.filter { it.verdict == PhoneVerdict.MISSING }.minByOrNull { it.peakProb }
                ?: phoneAssessments.firstOrNull { it.verdict == PhoneVerdict.SUBSTITUTED }
                ?: phoneAssessments.firstOrNull { it.mddFlag }
                ?: phoneAssessments.firstOrNull { it.verdict == PhoneVerdict.WEAK }
            
            val feedback = culprit?.let {
                when (it.verdict) {
                    PhoneVerdict.MISSING -> ArabicPhonemeFeedback.buildMissingSoundMessage(it.ipa)
                    PhoneVerdict.SUBSTITUTED -> ArabicPhonemeFeedback.getConfusionMessage(it.ipa, it.heardIpa) ?: ArabicPhonemeFeedback.buildMispronunciationMessage(it.ipa, it.heardIpa)
                    else -> ArabicPhonemeFeedback.buildMispronunciationMessage(it.ipa, null)
                }
            }

            wordAssessments.add(WordAssessment(wp.word, wordScore, status, phoneAssessments, feedback, wp.isFromFallback))
            evidenceLines.add("EV ${wp.word}: ${evWord.joinToString(" | ")}")
        }

        // The head's utterance score on a 0–10 scale becomes 0–100, for example 8.37 → 83. The
        // engine cap from computeOverallScore bounds either source.
        val headUtt = if (head != null) (head.uttScore10 * 10f).toInt().coerceIn(0, 100) else null
        val enginePronunciationCap = computeOverallScore(wordAssessments)
        val overallScore = when {
            wordAssessments.isEmpty() -> 0
            headUtt != null -> minOf(headUtt, enginePronunciationCap)
            else -> {
                val avgWord = wordAssessments.map { it.score.toDouble() }.average().toInt()
                minOf(avgWord, enginePronunciationCap)
            }
        }

        // The rate is the number of known phones per second, with the denominator held at 0.5 s or
        // more, so a 0.3 s clip with 4 phones gives 8.0.
        val syllableRatePerSecond = maxOf(gopIds.size, 1).toDouble() /
            if (durationSec < 0.5) 0.5 else durationSec
        val vStart = span?.get(0) ?: 0
        val vEnd = span?.get(1) ?: -1
        // The longest-run figure is stored as longestPauseMs, and durationScore drops to 75 above
        // 2500 and to 50 above 4000.
        val maxHyper = CtcForcedAligner.longestRunLength(posteriors, vStart, vEnd)
        // The rate score loses 8 points per unit away from 13 per second. A rate of 10 gives 100 −
        // 24 = 76, and with a durationScore of 100 the fluency score is (76+100)/2 = 88.
        val rateScore = (100.0 - kotlin.math.abs(syllableRatePerSecond - 13.0) * 8.0).coerceIn(0.0, 100.0)
        val durationScore = when {
            maxHyper <= 2500 -> 100
            maxHyper <= 4000 -> 75
            else -> 50
        }
        val imgTajweed = (rateScore.toInt() + durationScore) / 2

        return AnalysisOutcome(
            result = GopResult(
                overallScore = overallScore,
                pronunciationScore = overallScore,
                fluencyScore = imgTajweed,
                words = wordAssessments,
                durationSec = durationSec,
                speechRatePhonesPerSec = syllableRatePerSecond,
                longestPauseMs = maxHyper
            ),
            rate = syllableRatePerSecond,
            speechFrames = voicedFrames,
            evidence = evidenceLines
        )
    }

    /**
     * Diagnostics are written with no witness, and only when runAnalysis produced an outcome.
     */
    suspend fun analyze(context: Context, pcm16k: ShortArray, targetText: String): GopResult? {
        val outcome = runAnalysis(context, pcm16k, targetText) ?: return null
        writeDiagnostics(
            context = context,
            target = targetText,
            result = outcome.result,
            rate = outcome.rate,
            speechFrames = outcome.speechFrames,
            evidence = outcome.evidence
        )
        return outcome.result
    }

    suspend fun analyzeWithWitness(
        context: Context,
        pcm16k: ShortArray,
        targetText: String,
        witnessRaw: String?
    ): GopResult? {
        // Diagnostics are written inside applyWitnessVeto, so this path logs once.
        val outcome = runAnalysis(context, pcm16k, targetText)
        return applyWitnessVeto(outcome, context, targetText, witnessRaw)
    }

    suspend fun analyzeWithWitnessDeferred(
        context: Context,
        pcm16k: ShortArray,
        targetText: String,
        witnessProvider: suspend () -> String?
    ): GopResult? {
        // The witness provider is awaited only after runAnalysis finishes, and it is called even
        // when the analysis returned null.
        val outcome = runAnalysis(context, pcm16k, targetText)
        val witnessRaw = witnessProvider()
        return applyWitnessVeto(outcome, context, targetText, witnessRaw)
    }

    private const val TAG = "GopAnalyzer"

    /**
     * Appends one block per call to the shared log. The header line comes first, then one line per
     * word with each phone's IPA, verdict initial, score and peakProb, then the evidence lines.
     * Any I/O failure is swallowed.
     */
    private fun writeDiagnostics(
        context: Context,
        target: String,
        result: GopResult,
        rate: Double,
        speechFrames: Int,
        evidence: List<String>,
        witnessRaw: String? = null
    ) {
        try {
            val dir = java.io.File(context.filesDir, "gopdiag").apply { mkdirs() }
            val ts = java.text.SimpleDateFormat("HH:mm:ss").format(java.util.Date())
            val dur = String.format("%.2f", result.durationSec)
            val rateStr = String.format("%.1f", rate)
            val mixed7Used = GopScoreHead.isLastUsedMixed7()
            val line = buildString {
                append("\n[$ts] target=\"${target}\" dur=${dur}s speechFrames=$speechFrames rate=$rateStr/s ")
                append("overall=${result.overallScore} mixed7=$mixed7Used")
                if (witnessRaw != null) append(" witness(M10)=\"$witnessRaw\"")
                for (w in result.words) {
                    append("\n  ${w.word}=${w.score}[")
                    append(w.phones.joinToString(",") {
                        "${it.ipa}:${it.verdict.name.first()}@${it.score}:${String.format(java.util.Locale.ROOT, "%.2f", it.peakProb)}"
                    })
                    append("]")
                }
                for (ev in evidence) append("\n  ").append(ev)
            }
            val f = java.io.File(dir, "gop_diag.log")
            if (f.length() > 256_000L) f.delete()
            f.appendText(line)
        } catch (_: Throwable) { }
    }

    /**
     * Head MDD logits are a flattened 24-word × 16-phone grid. Cells outside it count as not
     * confident. For example, word 2, phone 3 reads index 2*16+3 = 35.
     */
    private fun isCellConfident(
        head: GopScoreHead.HeadOutput?,
        wordIdx: Int,
        phoneIdx: Int
    ): Boolean {
        if (head == null) return false
        val logits = head.mddLogits ?: return false  
        if (wordIdx >= 24 || phoneIdx >= 16) return false
        val confidence = logits[wordIdx * 16 + phoneIdx]
        return confidence > 0.4f
    }

    /**
     * Word scores from the head are on a 0–10 scale. They are scaled by 10, truncated and clamped,
     * so 7.46 → 74. Words past index 23 fall back to engine scores.
     */
    private fun getHeadScore(head: GopScoreHead.HeadOutput?, wordIdx: Int): Int? {
        if (head == null) return null
        if (wordIdx >= 24) return null
        return (head.wordScores10[wordIdx] * 10f).toInt().coerceIn(0, 100)
    }

    /**
     * Uses the same 24×16 flattened layout as the MDD logits, with the same truncation to 0–100.
     */
    private fun getHeadScore(head: GopScoreHead.HeadOutput?, wordIdx: Int, phoneIdx: Int): Int? {
        if (head == null || wordIdx >= 24 || phoneIdx >= 16) return null
        return (head.phoneScores10[wordIdx * 16 + phoneIdx] * 10f).toInt().coerceIn(0, 100)
    }

    /**
     * Computes a cap, not an average. The first matching branch wins: any word at 15 or below caps
     * at 55, at 40 or below at 70, and any missing phone at 74. Otherwise, fewer than two
     * non-CORRECT words and none at 60 or below allow 100, 94 or 90 as the count of non-OK phones
     * rises. Anything else gives 85.
     */
    private fun computeOverallScore(words: List<WordAssessment>): Int {
        val sevErrors = words.sumOf { w -> w.phones.count { it.verdict != PhoneVerdict.OK } }
        return when {
            words.any { it.score <= 15 }                                   -> 55
            words.any { it.score <= 40 }                                   -> 70  
            words.any { w -> w.phones.any { it.verdict == PhoneVerdict.MISSING } } -> 74
            else -> {
                val wordErrors = words.count { it.status != WordStatus.CORRECT }
                when {
                    wordErrors < 2 && words.none { it.score <= 60 } -> when {
                        sevErrors >= 2 -> 90   
                        sevErrors == 1 -> 94   
                        else           -> 100  
                    }
                    else -> 85
                }
            }
        }
    }

    private fun saveCapture(context: Context, pcm: ShortArray) {
        try {
            if (pcm.isEmpty()) { lastCaptureFile = null; return }
            val dir = java.io.File(context.filesDir, "gopdiag").apply { mkdirs() }
            // Old captures are pruned before writing: with six or more cap_ files, the oldest are
            // deleted until five remain. Together with the new file, the folder then holds at most
            // six after this step.
            dir.listFiles { _, name -> name.startsWith("cap_") }?.sortedBy { it.lastModified() }?.let { all ->
                if (all.size >= 6) all.take(all.size - 5).forEach { it.delete() }
            }
            val stamp = java.text.SimpleDateFormat("HHmmss_SSS").format(java.util.Date())
            val wav = java.io.File(dir, "cap_$stamp.wav")
            java.io.FileOutputStream(wav).use { os ->
                val dataLen = pcm.size * 2
                // Builds a 44-byte little-endian RIFF/WAVE header for mono, 16-bit, 16 kHz PCM,
                // with a byte rate of 32,000 and a block align of 2. The RIFF size is 36 plus the
                // data length in bytes.
                val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).apply {
                    put("RIFF".toByteArray()); putInt(36 + dataLen); put("WAVE".toByteArray())
                    put("fmt ".toByteArray()); putInt(16); putShort(1); putShort(1)
                    putInt(16_000); putInt(16_000 * 2); putShort(2); putShort(16)
                    put("data".toByteArray()); putInt(dataLen)
                }.array()
                os.write(header)
                val body = ByteBuffer.allocate(dataLen).order(ByteOrder.LITTLE_ENDIAN).apply {
                    pcm.forEach { putShort(it) }
                }.array()
                os.write(body)
            }
            lastCaptureFile = wav
        } catch (_: Throwable) { lastCaptureFile = null }
    }

    /**
     * Skips saving, and clears lastCaptureFile, for the reasons "too_short" and "low_activity" or
     * for empty audio. Any other reason, including null, saves the capture.
     */
    fun saveCaptureUnlessSkipped(
        application: android.app.Application,
        pcm16k: ShortArray,
        nullReason: String?
    ) {
        val skipped = nullReason == "too_short" || nullReason == "low_activity" || pcm16k.isEmpty()
        if (skipped) { clearLastCapture(); return }
        saveCapture(application, pcm16k)
    }

    /**
     * Failures while loading assets or warming the engine propagate to the caller. The two head
     * sessions are loaded best-effort, so a missing head model leaves analysis on the
     * posterior-only path.
     */
    suspend fun warmUp(context: Context) {
        GopAssets.loadAssets(context)
        Wav2Vec2PhonemeEngine.warmUp(context)
        try { GopScoreHead.loadGen1Session(context.applicationContext) } catch (_: Throwable) {}
        try { GopScoreHead.loadMixed7Session(context.applicationContext) } catch (_: Throwable) {}
    }
}
