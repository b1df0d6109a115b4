/*
 * Immutable state for one word-test level: its words, the current word, the latest ShadowingWord
 * result, and progress and error flags.
 */
package com.welmerel.app.viewmodel

data class WordTestState(
    val levelId: Int,
    val words: List<PronTestWord>,
    val currentWord: PronTestWord?,
    val result: ShadowingWord?,
    val heardText: String?,
    val isAnalyzing: Boolean,
    val isWordCompleted: Boolean,
    val isRefining: Boolean,
    val gopNullReason: String?,
    val error: String?
)
