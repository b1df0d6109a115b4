/*
 * Holds one immutable snapshot of the shadowing screen's state: lesson position and sentences,
 * recording and analysis flags, the latest result or error, per-word practice results and live
 * capture values. All fields are vals, so any change means building a new instance, for example
 * with copy.
 */
package com.welmerel.app.viewmodel

/**
 * The defaults describe a fresh start: level 1, lesson 1, no sentences, nothing recording or
 * analyzing, volume 0 and no result.
 */
data class ShadowingState(
    val targetSentence: String = "",
    val currentLevel: Int = 1,
    val currentLessonId: Int = 1,
    val sentences: List<ShadowingSentence> = emptyList(),
    val isRecording: Boolean = false,
    val isAnalyzing: Boolean = false,
    val result: ShadowingResult? = null,
    val error: String? = null,
    val isLessonCompleted: Boolean = false,
    val isSpeechDetected: Boolean = false,
    val recordingWord: String? = null,
    val analyzingWord: String? = null,
    val isRefiningScores: Boolean = false,
    val gopNullReason: String? = null,
    val lastWordResult: ShadowingWord? = null,
    val wordPracticeResults: Map<String, ShadowingWord> = emptyMap(),
    // Live capture and analysis-stage fields of the full-sentence analysis path.
    val volumeLevel: Int = 0,
    val partialRecognitionText: String = "",
    val recognizedText: String = "",
    val shadowingStage: String = "",
    val uiTimeTraceMs: Long? = null,
    val rejectReason: String? = null,
    val isSuccess: Boolean = false
) {
    // The names the shadowing screen reads.
    val isEvaluating: Boolean get() = isAnalyzing
    /**
     * No separate message is stored, so this is null exactly when error is null.
     */
    val errorMessage: String? get() = error
    /**
     * This has no backing field, so it always matches isLessonCompleted in the same instance.
     */
    val isCompleted: Boolean get() = isLessonCompleted
}
