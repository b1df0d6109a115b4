/*
 * Holds a processed story: simplified text, Arabic translation, summaries, vocabulary, questions,
 * shadowing text and reading statistics.
 */
package com.welmerel.app.data.repository

data class StoryProcessingResponse(
    var simplifiedTitle: String,
    var simplifiedContent: String,
    var arabicTranslation: String,
    var summary: String,
    var arabicSummary: String,
    var vocabulary: List<StoryVocabAi>,
    var questions: List<StoryQuestionAi>,
    var shadowingText: String,
    var wordCount: Int,
    var readingTimeMinutes: Int,
)
