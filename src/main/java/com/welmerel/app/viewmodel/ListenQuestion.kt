package com.welmerel.app.viewmodel

/**
 * Equality covers all four fields, so two questions sharing an id can still differ.
 */
data class ListenQuestion(
  val id: Int,
  val question: String,
  val options: List<String>,
  val correct: Int,
)
