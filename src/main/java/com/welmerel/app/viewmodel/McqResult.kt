package com.welmerel.app.viewmodel

import com.welmerel.shared.speech.gop.WordAssessment

/** One analysed answer; selectedOptionIndex -1 means no option matched (or nothing was heard). */
data class McqResult(
    val selectedOptionIndex: Int,
    val gopScore: Int,
    val transcribedText: String,
    val gopError: String?,
    val correctOptionWordGopWords: List<WordAssessment> = emptyList(),
    val isCorrect: Boolean = false,
)
