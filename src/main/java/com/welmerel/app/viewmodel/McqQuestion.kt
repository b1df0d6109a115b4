package com.welmerel.app.viewmodel

/**
 * One multiple-choice item of an MCQ speaking test: the sentence with a blank, its options and the
 * index of the correct one.
 */
data class McqQuestion(
    val id: Int,
    val correct: Int,
    val text: String,
    val options: List<String>,
) {
    val correctIndex: Int get() = correct
    val questionText: String get() = text

    fun optionAt(index: Int): String = options.getOrElse(index) { "" }

    /** The sentence with its blank (a run of underscores) filled by the option at [optionIndex]. */
    fun fillBlank(optionIndex: Int): String {
        val option = optionAt(optionIndex)
        val blank = Regex("_{2,}")
        return if (blank.containsMatchIn(text)) text.replaceFirst(blank, option) else option
    }
}
