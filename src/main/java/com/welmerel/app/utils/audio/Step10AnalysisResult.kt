package com.welmerel.app.utils.audio

/**
 * Structured result from the Step 10 voice-practice analysis.
 */
data class Step10AnalysisResult(
    var overall_score: Int,
    var fluency_score: Int,
    var pronunciation_score: Int,
    var word_feedbacks: List<WordFeedback>,
    var general_feedback: String,
    var improvement_exercise: String,
)
