/*
 * Bundles shadowing scores, per-word results and a transcription with an optional audio quality
 * report, learner feedback and remedial exercises. The secondary constructor builds a result that
 * scores zero, is marked incorrect and carries only words and transcription, with every optional
 * section empty.
 */
package com.welmerel.app.viewmodel

import com.welmerel.app.utils.audio.AudioQualityAnalyzer
import com.welmerel.app.utils.audio.EducationalFeedbackProvider
import com.welmerel.app.utils.audio.ExerciseGenerator

/**
 * Resultado extendido: incluye ejercicios correctivos.
 */
data class ShadowingResult(
        val overall_score: Int,
        val fluency_score: Int,
        val pronunciation_score: Int,
        val words: List<ShadowingWord>,
        val transcription: String?,
        val is_correct: Boolean,
        // === QUALITY GATE ===
        val qualityReport: AudioQualityAnalyzer.QualityReport?,
        // === ZONA EDUCATIVA ===
        val educationalFeedback: EducationalFeedbackProvider.UserFeedback?,
        val remedialExercises: List<ExerciseGenerator.RemedialExercise> = emptyList()
) {
    /**
     * This is a camelCase read-only alias of overall_score, so both names return the same value.
     */
    val overallScore: Int get() = overall_score

    /**
     * Sets all three scores to 0 and is_correct to false, and leaves qualityReport and
     * educationalFeedback null.
     */
    constructor(
            words: List<ShadowingWord>,
            transcription: String
    ) : this(
            overall_score = 0,
            fluency_score = 0,
            pronunciation_score = 0,
            words = words,
            transcription = transcription,
            is_correct = false,
            qualityReport = null,
            educationalFeedback = null,
            remedialExercises = emptyList()
    )
}
