package com.welmerel.app.viewmodel

/**
 * Equality covers every field, so two questions sharing an id can still differ.
 */
data class ListenQuestion(
  val id: Int,
  val question: String,
  val options: List<String>,
  val correct: Int,
  /** Shown once the question is answered; empty when the test file gives none. */
  val explanation: String = "",
)
