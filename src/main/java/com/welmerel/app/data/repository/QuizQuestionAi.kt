/*
 * Plain data for one quiz question: the prompt, answer options with correctIndex and
 * correctAnswer, scrambledItems, and an optional sentence, passage, follow-up and hint, with level
 * defaulting to A1.
 */
package com.welmerel.app.data.repository

data class QuizQuestionAi(
  val word: String,
  val type: String,
  val question: String,
  val sentence: String? = null,
  val options: List<String>,
  val correctIndex: Int,
  val correctAnswer: String,
  val scrambledItems: List<String>,
  val level: String = "A1",
  val topic: String = "",
  val passage: String? = null,
  val question_followup: String? = null,
  val hint: String? = null,
  val minWords: Int = 0,
  val category: String = "",
)
