package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welmerel.app.data.repository.QuizQuestionAi
import com.welmerel.app.ui.theme.getBackgroundCard
import stubrt.B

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

/** The question's card: its text, or its passage when [showPassage]. */
@Composable
fun QuizQuestionCard(quiz: QuizQuestionAi, showPassage: Boolean) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
        colors = CardDefaults.cardColors(containerColor = getBackgroundCard()),
    ) {
        QuizQuestionCardContent(quiz, if (showPassage) 1 else 0).invoke(this, currentComposer, 0)
    }
}

/** Option [optionIndex] of question [questionIndex]; a tap hands both indexes to onSelect. */
@Composable
fun QuizOptionItem(
    quiz: QuizQuestionAi,
    selectedIndex: Int?,
    answers: Map<String, Int?>,
    questionIndex: Int,
    onSelect: (Int, Int) -> Unit,
    optionIndex: Int,
) {
    val select = object : pq.d_2 {
        override fun invoke(p1: Any?, p2: Any?): Any? = onSelect(p1 as Int, p2 as Int)
    }
    // The decompiled card body takes the composer under its renamed type.
    QuizOptionItemLambda(quiz, selectedIndex, answers, questionIndex, select).invoke(null, optionIndex, B.wrapC(currentComposer), 0)
}
