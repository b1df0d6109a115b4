package com.welmerel.app.data.repository

/** A word the learner got wrong, as the quizQuestions feature lists it. */
data class MistakenWord(
    val textEnglish: String,
    val result: String,
    val socialStatus: String,
    val category: String,
    val translation: String
)
