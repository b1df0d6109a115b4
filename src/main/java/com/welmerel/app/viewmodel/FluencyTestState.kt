package com.welmerel.app.viewmodel

import com.welmerel.shared.speech.gop.GopResult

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
    val error: String?,
    // The engine's assessment of the last take, whose phonemes the result card shows.
    val gopResult: GopResult?
) {
    val isPassed: Boolean get() = result?.is_correct == true
}
