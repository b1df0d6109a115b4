/*
 * Holds one story question, whose options and explanation may be null.
 */
package com.welmerel.app.data.repository

data class StoryQuestionAi(
    var question: String,
    var type: String,
    var options: List<String>?,
    var correctAnswer: String,
    var explanation: String?,
)
