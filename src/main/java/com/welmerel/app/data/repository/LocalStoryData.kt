/*
 * Groups stories with their vocabulary, questions and grammar entries as one value, compared by
 * value as a data class.
 */
package com.welmerel.app.data.repository

import com.welmerel.shared.data.models.Story
import com.welmerel.shared.data.models.StoryGrammar
import com.welmerel.shared.data.models.StoryQuestion
import com.welmerel.shared.data.models.StoryVocabulary

private data class LocalStoryData(
    val stories: List<Story>,
    val vocabulary: List<StoryVocabulary>,
    val questions: List<StoryQuestion>,
    val grammar: List<StoryGrammar>
)
