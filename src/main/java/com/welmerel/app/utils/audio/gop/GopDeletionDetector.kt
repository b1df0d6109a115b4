/*
 * Judges whether one expected phone was deleted, said or replaced, using CTC phoneme posteriors
 * over its aligned frames. evaluateDeletion gathers target and competitor probability mass over a
 * beam of frames and reads free-decoding tokens, blank share, relative duration and the gop peak.
 * It turns these into two logistic scores, a deletion score and a presence score, which it returns
 * with the strongest competitor family. decidePhone then turns a deletion score, competitor
 * dominance and presence figures into a verdict and the phone that was heard. The object holds
 * only constants and keeps no state between calls.
 */
package com.welmerel.app.utils.audio.gop

import com.welmerel.shared.speech.gop.PhoneVerdict
import kotlin.math.exp

object GopDeletionDetector {

    /**
     * Multipliers for the free, blank, duration and peak terms of the deletion logit. The mass-gap
     * term is never scaled.
     */
    data class ClassWeights(
        val free: Double,
        val blank: Double,
        val duration: Double,
        val peak: Double,
    )

    data class DeletionEvidence(
        val deletionScore: Double,
        val probMassShare: Double,
        val massGap: Double,
        val freeAbsent: Boolean,
        val freeEffective: Double,
        val blankShare: Double,
        val durationShortness: Double,
        val peakSignal: Double,
        val presenceScore: Double,
        val competitorSymbol: String?,
        val competitorMassShare: Double,
    ) {
        /**
         * For example, a target share of 0.2 and a competitor share of 0.45 pass both bars (0.45 ≥
         * 0.4 and 0.45 ≥ 0.3). With a target share of 0.35, the competitor needs at least 0.525.
         */
        fun hasDominantCompetitor(): Boolean {
            if (competitorSymbol == null) return false
            return competitorMassShare >= COMPETITOR_MASS_MIN &&
                competitorMassShare >= probMassShare * COMPETITOR_MASS_RATIO
        }
    }

    data class PhoneDecision(
        val verdict: PhoneVerdict,
        val heardIpa: String?,
    )

    /**
     * When every signal is zero the deletion score is 1/(1+e^3.4), about 0.032, so several signals
     * must agree to pass a threshold.
     */
    private const val LOGISTIC_INTERCEPT = -3.4
    private const val W_PROB_MASS = 2.6
    private const val W_FREE_ABSENCE = 3.2
    private const val W_BLANK_SHARE = 2.2
    private const val W_DURATION = 1.2
    private const val W_PEAK = 4.2

    private const val PROB_MASS_HEALTHY_REF = 0.4
    private const val FREE_CORROB_FULL_GAP = 0.35
    private const val FREE_CORROB_MIN_SHARE = 0.25
    const val VOWEL_MISSING_THRESHOLD = 0.85
    private const val FINAL_STOP_FREE_FACTOR = 0.45
    private const val FINAL_STOP_BLANK_FACTOR = 0.4
    private const val FINAL_STOP_PEAK_FACTOR = 0.5
    private const val FINAL_STOP_DURATION_FACTOR = 0.6
    private const val VOWEL_FREE_FACTOR = 0.35
    private const val VOWEL_BLANK_FACTOR = 0.35
    private const val VOWEL_DURATION_FACTOR = 0.5
    private const val VOWEL_PEAK_FACTOR = 0.5

    /**
     * evaluateDeletion checks isFinalStop before isVowel, so a phone flagged as both gets the
     * final-stop weights.
     */
    private val DEFAULT_WEIGHTS = ClassWeights(1.0, 1.0, 1.0, 1.0)
    private val VOWEL_WEIGHTS = ClassWeights(VOWEL_FREE_FACTOR, VOWEL_BLANK_FACTOR, VOWEL_DURATION_FACTOR, VOWEL_PEAK_FACTOR)
    private val FINAL_STOP_WEIGHTS = ClassWeights(FINAL_STOP_FREE_FACTOR, FINAL_STOP_BLANK_FACTOR, FINAL_STOP_DURATION_FACTOR, FINAL_STOP_PEAK_FACTOR)

    private const val P_LOGISTIC_INTERCEPT = -2.4
    private const val P_W_MASS = 2.0
    private const val P_W_PEAK = 1.6
    private const val P_W_FREE_PRESENT = 1.0
    private const val P_W_COMPETITOR_PENALTY = 1.5
    private const val P_W_BLANK_PENALTY = 0.8
    private const val P_W_DURATION_PENALTY = 0.6

    const val COMPETITOR_MASS_MIN = 0.4
    const val COMPETITOR_MASS_RATIO = 1.5
    const val MISSING_THRESHOLD = 0.8
    const val OK_VETO_THRESHOLD = 0.55
    const val PRESENCE_OK_BAR = 0.5

    private const val PEAK_HEALTHY_REF = 0.5

    fun evaluateDeletion(
        posteriors: Wav2Vec2PhonemeEngine.PhonemePosteriors,
        start: Int,
        end: Int,
        targetId: Int,
        excludedIds: HashSet<Int>,
        gop: Double,
        heardEvidence: CtcForcedAligner.HeardEvidence,
        freeTokens: ArrayList<CtcForcedAligner.FreeToken>,
        freeStart: Int,
        freeEnd: Int,
        segments: ArrayList<Pair<Int, Int>>,
        excludedSegment: Int,
        isVowel: Boolean,
        isFinalStop: Boolean,
        phoneBeamStart: Int,
        phoneBeamEnd: Int,
    ): DeletionEvidence {
        // The frame range is inclusive. A negative start or an empty span returns the strongest
        // deletion evidence: score 1.0, presence 0.0 and no competitor.
        val phoneFrames = end - start + 1
        if (start < 0 || phoneFrames <= 0) {
            return DeletionEvidence(
                deletionScore = 1.0,
                probMassShare = 0.0,
                massGap = 1.0,
                freeAbsent = true,
                freeEffective = 1.0,
                blankShare = 1.0,
                durationShortness = 1.0,
                peakSignal = 1.0,
                presenceScore = 0.0,
                competitorSymbol = null,
                competitorMassShare = 0.0,
            )
        }

        // A negative beam start falls back to the phone start. A beam end before the beam start
        // falls back to the phone end.
        var beamStart = phoneBeamStart
        var beamEnd = phoneBeamEnd
        if (beamStart < 0) beamStart = start
        if (beamEnd < beamStart) beamEnd = end

        val vocab = posteriors.vocabSize
        val padId = GopAssets.padId

        var targetMass = 0.0
        val competitors = HashMap<Int, Double>()
        var totalMass = 0.0

        // Sum non-pad probability mass over the beam, split into target and competitor phones
        for (t in beamStart..beamEnd) {
            // logProbs is laid out frame by frame, so frame t, phone p sits at t*vocab+p. Pad is
            // skipped so that silence does not dilute the shares, and excludedIds count toward the
            // target.
            val base = t * vocab
            for (phoneId in 0 until vocab) {
                if (phoneId == padId) continue
                val prob = exp(posteriors.logProbs[base + phoneId])
                totalMass += prob
                if (phoneId == targetId || phoneId in excludedIds) {
                    targetMass += prob
                } else {
                    competitors[phoneId] = competitors.getOrDefault(phoneId, 0.0) + prob
                }
            }
        }

        // With a share of 0.1, massGap is 1−0.1/0.4 = 0.75. A share of 0.4 or more gives a massGap
        // of 0.
        val probMassShare = if (totalMass > 1e-9) targetMass / totalMass else 0.0
        val probMassHealthy = PROB_MASS_HEALTHY_REF
        val massGap = (1.0 - probMassShare / probMassHealthy).coerceIn(0.0, 1.0)

        var bestCompetitorSymbol: String? = null
        var competitorMassShare = 0.0
        if (competitors.isNotEmpty() && totalMass > 1e-9) {
            // Group competitors by their competitor class; keep the strongest phone of each class as its example
            val familyMass = HashMap<Int, Double>()
            val familyExample = HashMap<Int, Int>()
            for ((phoneId, mass) in competitors) {
                val comp = CtcForcedAligner.getCompetitorClass(GopAssets.getSymbol(phoneId))
                val family = if (comp != null) GopAssets.getSymbolId(comp) ?: phoneId else phoneId
                familyMass[family] = familyMass.getOrDefault(family, 0.0) + mass
                val ex = familyExample[family]
                if (ex == null || mass > competitors.getOrDefault(ex, 0.0)) familyExample[family] = phoneId
            }
            val bf = familyMass.maxByOrNull { it.value }
            if (bf != null && bf.value > 1e-9) {
                bestCompetitorSymbol = GopAssets.getSymbol(familyExample[bf.key] ?: bf.key)
                competitorMassShare = bf.value / totalMass
            }
        }

        val blankShare = heardEvidence.blankShare.coerceIn(0.0, 1.0)

        val freeCorrob = (massGap / FREE_CORROB_FULL_GAP).coerceIn(0.0, 1.0)
        // Absence is claimed only when the free window is valid and no free token that overlaps it
        // decodes the target or an excluded id.
        val freeAbsent = freeStart >= 0 && freeEnd >= freeStart && freeTokens.none { token ->
            token.endFrame >= freeStart &&
                token.startFrame <= freeEnd &&
                (token.phoneId == targetId || token.phoneId in excludedIds)
        }
        // Absence counts 0.25, plus up to 0.75 more as massGap reaches 0.35. For example, a gap of
        // 0.175 gives 0.25+0.75×0.5 = 0.625.
        val freeEffective = if (freeAbsent) 0.25 + 0.75 * freeCorrob else 0.0

        // Compare this phone's length with the median length of the other segments
        val otherLens = segments
            .filter { it.first != excludedSegment }
            .map { it.second }
            .sorted()
        val refLen = if (otherLens.size >= 2) otherLens[(otherLens.size - 1) / 2].toDouble() else -1.0
        // This needs at least two other segments, otherwise it is 0. A 3-frame phone against a
        // median of 10 gives 0.7.
        val durationShortness = if (otherLens.size < 2) 0.0 else (1.0 - (phoneFrames / refLen)).coerceIn(0.0, 1.0)

        // A gop of 0.25 gives a ratio of 0.5 and a signal of 0.5. A gop of 0.5 or more gives a
        // signal of 0, and a negative gop gives a signal of 1.
        val peakRatio = gop / PEAK_HEALTHY_REF
        val peakSignal = (1.0 - peakRatio).coerceIn(0.0, 1.0)

        val cls = when {
            isFinalStop -> FINAL_STOP_WEIGHTS
            isVowel -> VOWEL_WEIGHTS
            else -> DEFAULT_WEIGHTS
        }
        val z = LOGISTIC_INTERCEPT +
            W_PROB_MASS * massGap +
            W_FREE_ABSENCE * freeEffective * cls.free +
            W_BLANK_SHARE * blankShare * cls.blank +
            W_DURATION * durationShortness * cls.duration +
            W_PEAK * peakSignal * cls.peak

        val deletionScore = 1.0 / (1.0 + exp(-z))

        // Competitor pressure is measured against target plus best family, not against all mass.
        // The blank and duration penalties are multiplied by massGap, so they vanish once the
        // target share reaches 0.4.
        val competitorTotal = probMassShare + competitorMassShare
        val competitorShare = if (competitorTotal > 1e-9) (competitorMassShare / competitorTotal).coerceIn(0.0, 1.0) else 0.0
        val pz = P_LOGISTIC_INTERCEPT +
            P_W_MASS * probMassShare +
            P_W_PEAK * peakRatio.coerceIn(0.0, 1.0) +
            P_W_FREE_PRESENT * (if (freeAbsent) 0.0 else 1.0) -
            P_W_BLANK_PENALTY * blankShare * massGap -
            P_W_DURATION_PENALTY * durationShortness * massGap -
            P_W_COMPETITOR_PENALTY * competitorShare
        val presenceScore = 1.0 / (1.0 + exp(-pz))

        return DeletionEvidence(
            deletionScore = deletionScore,
            probMassShare = probMassShare,
            massGap = massGap,
            freeAbsent = freeAbsent,
            freeEffective = freeEffective,
            blankShare = blankShare,
            durationShortness = durationShortness,
            peakSignal = peakSignal,
            presenceScore = presenceScore,
            competitorSymbol = bestCompetitorSymbol,
            competitorMassShare = competitorMassShare,
        )
    }

    /**
     * The order of checks sets the verdict. A dominant competitor means substitution, except for a
     * final stop whose deletion score reaches missingThreshold, which falls through to MISSING.
     * Next come the missing check, then a weak band from OK_VETO_THRESHOLD up to missingThreshold,
     * then the presence bars. Any remaining case is a substitution when compIpa is given,
     * otherwise WEAK.
     */
    fun decidePhone(
        dominantCompetitor: Boolean,
        deletionScore: Double,
        missingThreshold: Double,
        peakHealth: Double,
        probTargetPercent: Int,
        probClearPercent: Int,
        compIpa: String?,
        targetIpa: String?,
        isFinalStop: Boolean,
    ): PhoneDecision {
        if (dominantCompetitor && (
                !isFinalStop ||
                    deletionScore < missingThreshold
                )
        ) {
            // When no competitor IPA is known, the target IPA is reported as heard.
            return PhoneDecision(PhoneVerdict.SUBSTITUTED, compIpa ?: targetIpa)
        }
        if (deletionScore >= missingThreshold) {
            return PhoneDecision(PhoneVerdict.MISSING, null)
        }
        if (deletionScore >= OK_VETO_THRESHOLD) {
            return PhoneDecision(PhoneVerdict.WEAK, compIpa)
        }
        // peakHealth is compared with the same 0.5 reference that evaluateDeletion uses to scale
        // gop.
        val presenceOk = probTargetPercent >= 65 && probClearPercent >= 50 && peakHealth >= PEAK_HEALTHY_REF
        if (presenceOk) {
            return PhoneDecision(PhoneVerdict.OK, null)
        }
        if (compIpa != null) {
            return PhoneDecision(PhoneVerdict.SUBSTITUTED, compIpa)
        }
        return PhoneDecision(PhoneVerdict.WEAK, null)
    }
}
