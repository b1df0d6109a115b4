/*
 * Holds one immutable snapshot of a multiple-choice level screen, which the view model replaces
 * through copy.
 */
package com.welmerel.app.viewmodel

data class McqTestState(
    val levelId: Int,
    val questions: List<McqQuestion>,
    val currentQuestion: McqQuestion?,
    val result: McqResult?,
    val isAnalyzing: Boolean,
    val isItemCompleted: Boolean,
    val correctCount: Int,
    val totalAnswered: Int,
    val error: String?,
)
