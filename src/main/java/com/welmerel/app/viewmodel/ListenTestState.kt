/*
 * Read-only snapshot of a listening test session, covering level choice, progress through a
 * passage, answers, playback and loading status, and best scores.
 */
package com.welmerel.app.viewmodel

data class ListenTestState(
  val levelId: Int,
  val availableLevels: List<Int>,
  val passages: List<ListenPassage>,
  val activePassage: ListenPassage?,
  val currentQuestionIndex: Int,
  val answers: Map<Int, Int>,
  val isFinished: Boolean,
  val isPlaying: Boolean,
  val isLoading: Boolean,
  val error: String?,
  val bestScores: Map<String, Int>,
)
