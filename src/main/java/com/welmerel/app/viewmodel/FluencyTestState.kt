package com.welmerel.app.viewmodel

/**
 * No defaults: every field, including the nullable ones, must be passed explicitly.
 */
data class FluencyTestState(
    val levelId: Int,
    val passages: List<PronTestPassage>,
    val currentPassage: PronTestPassage?,
    val result: FluencyResult?,
    val isAnalyzing: Boolean,
    val isPassageCompleted: Boolean,
    val gopNullReason: String?,
    val error: String?
)
