package com.welmerel.app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import com.welmerel.app.data.repository.QuizQuestionAi

internal class QuizQuestionsLazyContent(
    val quiz: QuizQuestionAi,
    val phase: Boolean,
    val isAnswered: Int?,
    val userAnswers: Map<String, Int?>,
    val showReview: Int,
    val cursor: (Int, Int) -> Unit
) : (LazyListScope) -> Unit {
    /**
     * Adds the question card as the first item, then one item per option, so the item count
     * follows quiz.options.size.
     */
    override fun invoke(p1: LazyListScope) {
        p1.item {
            QuizQuestionCard(quiz, phase)
        }

        p1.items(quiz.options.size) { index ->
            QuizOptionItem(quiz, isAnswered, userAnswers, showReview, cursor, index)
        }
    }
}
